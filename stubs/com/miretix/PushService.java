/*
 * Stand-in for the mireTix push service, an outside service that cannot be reached here: the push
 * provider that issues the device token, and the push server's endpoints that the SDK calls
 * (device registration, daily visit, user properties, events, error reports). It keeps what it is
 * sent in memory for the life of the process and answers on the main thread, as a reply would.
 */
package com.miretix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PushService {
    public static final String REGISTER = "register";
    public static final String VISIT = "visit";
    public static final String USER_PROPERTY = "userProperty";
    public static final String EVENT = "event";
    public static final String ERROR = "error";

    /** Registered devices by token. */
    private static final Map<String, Map<String, String>> devices = new HashMap<>();
    /** User properties by token, merged over all requests. */
    private static final Map<String, JSONObject> properties = new HashMap<>();
    /** Everything else received, in order. */
    private static final List<Map<String, String>> received = new ArrayList<>();

    private PushService() {
    }

    /** A new device token for this app, as the push provider hands one out. */
    public static String issueToken(Context context) {
        return context.getPackageName() + ":" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Sends one request to the endpoint. "register" needs "token" and "appId"; every other
     * endpoint but "error" needs the "token" of a registered device.
     */
    public static void request(String endpoint, Map<String, String> params, RestClient.ResponseHandler handler) {
        Map<String, String> request = new HashMap<>(params);
        String token = request.get("token");
        int status = 200;
        JSONObject reply = new JSONObject();
        try {
            synchronized (PushService.class) {
                if (REGISTER.equals(endpoint)) {
                    if (isEmpty(token) || isEmpty(request.get("appId"))) {
                        status = 400;
                        reply.put("error", "token and appId are required");
                    } else {
                        devices.put(token, request);
                        reply.put("status", "registered").put("token", token).put("devices", devices.size());
                    }
                } else if (ERROR.equals(endpoint)) {
                    received.add(request);
                    reply.put("status", "received");
                } else if (isEmpty(token) || !devices.containsKey(token)) {
                    status = 401;
                    reply.put("error", "device not registered");
                } else if (USER_PROPERTY.equals(endpoint)) {
                    JSONObject stored = properties.containsKey(token) ? properties.get(token) : new JSONObject();
                    JSONObject sent = new JSONObject(request.get("data"));
                    for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        stored.put(key, sent.get(key));
                    }
                    properties.put(token, stored);
                    reply.put("status", "saved").put("properties", stored.length());
                } else if (VISIT.equals(endpoint) || EVENT.equals(endpoint)) {
                    if (EVENT.equals(endpoint) && isEmpty(request.get("name"))) {
                        status = 400;
                        reply.put("error", "event name is required");
                    } else {
                        received.add(request);
                        reply.put("status", "saved").put("endpoint", endpoint);
                    }
                } else {
                    status = 404;
                    reply.put("error", "unknown endpoint " + endpoint);
                }
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = new JSONObject();
            try {
                reply.put("error", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
                // a plain string always fits
            }
        }

        final int code = status;
        final String body = reply.toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 200) {
                handler.onSuccess(body);
            } else {
                handler.onFailure(code, body, null);
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
