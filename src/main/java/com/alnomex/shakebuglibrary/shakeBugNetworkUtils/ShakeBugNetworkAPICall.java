package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the JSON calls of the library (matchKeys, event, sessions, custom users, reviews).
 */
public class ShakeBugNetworkAPICall {

    private final Gson mGson = new Gson();

    /**
     * POSTs the model's body (its encrypted form when one was set) to the endpoint in force, with
     * the API-KEY header and the model's timeout. A 2xx JSON reply is parsed with Gson into the
     * model's parser type, stored in the model and handed to onSuccessResponse; any other outcome,
     * including a reply that does not parse, goes to onFailure. The activity is used only for a
     * progress indicator the model asks for; the request itself runs on the application queue.
     */
    public void shakeBugCallApplicationWS(final Activity activity, final ShakeBugNetworkAPICallModel model,
                                          final ShakeBugNetworkAPIResponseCallback callback) {
        JSONObject body = model.getShakeBugEncryptedRequest() != null
                ? model.getShakeBugEncryptedRequest() : model.getShakeBugJsonObjectRequest();
        if (model.isShakeBugShowProgress() && !activity.isFinishing()) {
            model.getShakeBugCommonUtils().shakeBugShowProgress(activity);
            model.setShakeBugIsProgressVisible(true);
        }
        JsonObjectRequest request = new JsonObjectRequest(model.getShakeBugRequest_type(),
                ShakeBugAPIConstants.ShakeBugBASEURL(), body,
                response -> {
                    hideProgress(model);
                    Object parsed;
                    try {
                        parsed = mGson.fromJson(response.toString(), model.getShakeBugParserType());
                    } catch (RuntimeException e) {
                        callback.onFailure(new ParseError(e), model);
                        return;
                    }
                    model.setShakeBugResponseObject(parsed);
                    callback.onSuccessResponse(response, model);
                },
                error -> {
                    hideProgress(model);
                    callback.onFailure(error, model);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-KEY", ShakebugCustomize.getInstance().getHeaderKey());
                return headers;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(model.getShakeBugTimeOut(),
                model.getShakeBug_max_try(), DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ShakeBugVolleySingleton.getInstance(activity.getApplicationContext(), null)
                .getShakeBugRequestQueue().add(request);
    }

    private void hideProgress(ShakeBugNetworkAPICallModel model) {
        if (model.isShakeBugIsProgressVisible()) {
            model.getShakeBugCommonUtils().shakeBugHideProgress();
            model.setShakeBugIsProgressVisible(false);
        }
    }
}
