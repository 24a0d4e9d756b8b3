/*
 * Gson maps the addAppReview reply onto this class; only the success flag and the nested review id
 * are read.
 */
package com.alnomex.shakebuglibrary.shakeBugModel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "addAppReview". JSON read: {"success": true, "responseData": {"reviewId": "..."}}.
 */
public class ShakeBugAppReviewResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("responseData")
    private ResponseData responseData;

    /**
     * False when the reply has no "success" field.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Null when the reply has no "responseData" object.
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {

        @SerializedName("reviewId")
        private String reviewId;

        public String getReviewId() {
            return reviewId;
        }
    }
}
