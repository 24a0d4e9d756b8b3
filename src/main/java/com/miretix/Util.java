package com.miretix;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers shared by the SDK's classes.
 */
public final class Util {
    private static final String TAG = "mireTix";

    private Util() {
    }

    /**
     * Logs an error of the SDK and reports it to the push service. The context may be null (before
     * mireTix.initialize); the error is then only logged.
     */
    public static void reportError(Context context, String message, String className, String methodName) {
        Log.e(TAG, className + "." + methodName + ": " + message);
        if (context == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("appId", context.getPackageName());
        params.put("className", className);
        params.put("methodName", methodName);
        params.put("message", message);
        PushService.request(PushService.ERROR, params, new RestClient.ResponseHandler());
    }

    /** The object's keys and values as a map (nested objects and arrays stay JSON). */
    public static HashMap<String, Object> jsonToMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
