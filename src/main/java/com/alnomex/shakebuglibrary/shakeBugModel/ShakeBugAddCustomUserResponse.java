package com.alnomex.shakebuglibrary.shakeBugModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "addCustomUserIds". JSON read:
 * {"success": true, "responseData": {"customUserId": "..."}}; the id is stored and sent as
 * "custom_user_id" by startSession, event, addAppReview and endSession.
 */
public class ShakeBugAddCustomUserResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("responseData")
    private ResponseData responseData;

    public boolean isSuccess() {
        return success;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {

        @SerializedName("customUserId")
        private String customUserId;

        public String getCustomUserId() {
            return customUserId;
        }
    }
}
