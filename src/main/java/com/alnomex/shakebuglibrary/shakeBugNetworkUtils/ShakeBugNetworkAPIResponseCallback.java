/*
 * Callback contract for network calls: success receives the JSON response and failure the Volley
 * error, each together with the call model that was sent.
 */
package com.alnomex.shakebuglibrary.shakeBugNetworkUtils;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ShakeBugNetworkAPIResponseCallback {
    void onSuccessResponse(JSONObject response, ShakeBugNetworkAPICallModel callModel);

    void onFailure(VolleyError error, ShakeBugNetworkAPICallModel callModel);
}
