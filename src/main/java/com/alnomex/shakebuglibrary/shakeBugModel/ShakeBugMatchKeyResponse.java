package com.alnomex.shakebuglibrary.shakeBugModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the "matchKeys" request (method, bundleid, appkey). JSON read:
 * <pre>
 * {"success": true, "code": 200,
 *  "responseData": {"shakebugType": "1", "applicationsid": "42", "remainingVideo": 5,
 *                   "videoDuration": 30, "usedVideo": 0, "totalVideo": 5, "licenseKey": "..."}}
 * </pre>
 * "shakebugType" is a string of feature digits ("0" disabled), "videoDuration" is in seconds, and
 * "code" 10 with success true is the 6-hour kill switch. A refusal is {"success": false, "msg": ...}.
 */
public class ShakeBugMatchKeyResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("responseData")
    private ResponseData responseData;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {

        @SerializedName("shakebugType")
        private String shakebugType;

        @SerializedName("applicationsid")
        private String applicationId;

        @SerializedName("remainingVideo")
        private int remainingVideo;

        @SerializedName("videoDuration")
        private int videoDuration;

        @SerializedName("usedVideo")
        private int usedVideo;

        @SerializedName("totalVideo")
        private int totalVideo;

        @SerializedName("licenseKey")
        private String licenseKey;

        public String getShakebugType() {
            return shakebugType;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public int getRemainingVideo() {
            return remainingVideo;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public int getUsedVideo() {
            return usedVideo;
        }

        public int getTotalVideo() {
            return totalVideo;
        }

        public String getLicenseKey() {
            return licenseKey;
        }
    }
}
