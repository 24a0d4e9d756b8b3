package com.alnomex.shakebuglibrary.shakeBugModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the multipart "addIssue" upload. JSON read:
 * <pre>
 * {"success": true, "code": 200, "msg": "Issue reported",
 *  "responseData": {"remainingVideo": 4, "usedVideo": 1, "totalVideo": 5}}
 * </pre>
 * "msg" is shown to the user in both outcomes: in a dialog on a refusal, on the display screen
 * after a report was taken. The video quota is read only when "code" is 200.
 */
public class ShakeBugAddIssueResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("responseData")
    private ResponseData responseData;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {

        @SerializedName("remainingVideo")
        private int remainingVideo;

        @SerializedName("usedVideo")
        private int usedVideo;

        @SerializedName("totalVideo")
        private int totalVideo;

        public int getRemainingVideo() {
            return remainingVideo;
        }

        public int getUsedVideo() {
            return usedVideo;
        }

        public int getTotalVideo() {
            return totalVideo;
        }
    }
}
