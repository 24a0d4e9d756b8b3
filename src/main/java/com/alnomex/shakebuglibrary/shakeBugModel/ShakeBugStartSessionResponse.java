package com.alnomex.shakebuglibrary.shakeBugModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "startSession". JSON read: {"responseData": {"sessionid": "..."}}; the id is stored
 * and sent back as "sessionid" by endSession and as "session_id" by addAppReview and addIssue.
 * The envelope ("success", "code", "msg") is not read.
 */
public class ShakeBugStartSessionResponse {

    @SerializedName("responseData")
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {

        @SerializedName("sessionid")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
