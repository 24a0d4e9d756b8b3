package com.miretix;

/**
 * The SDK's link to the push service: its requests answer through a ResponseHandler.
 */
public class RestClient {
    private static final String TAG = "RestClient";

    /**
     * The answer to one request. Both methods only log; subclasses override them and call super.
     */
    public static class ResponseHandler {

        /** The request succeeded; response is the service's reply body. */
        public void onSuccess(String response) {
            Logger.d(TAG, "Request succeeded: " + response);
        }

        /** The request failed with the given status code, reply body and cause (each may be absent). */
        public void onFailure(int statusCode, String response, Throwable throwable) {
            Logger.d(TAG, "Request failed (" + statusCode + "): " + response
                    + (throwable != null ? " " + throwable : ""));
        }
    }
}
