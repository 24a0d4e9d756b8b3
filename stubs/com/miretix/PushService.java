/*
 * Stand-in for the mireTix push service, an outside service that cannot be reached here: the push
 * provider that issues the device token, and the push server's endpoints that the SDK calls
 * (device registration, daily visit, user properties, events, error reports). It keeps what it
 * accepts in memory for the life of the process and answers on the main thread, as a reply would.
 */
package com.miretix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PushService {
    public static final String REGISTER = "register";
    public static final String VISIT = "visit";
    public static final String USER_PROPERTY = "userProperty";
    public static final String EVENT = "event";
    public static final String ERROR = "error";

    private static final Set<String> devices = new HashSet<>();
    /** Every accepted request, in order, with its endpoint under "endpoint". */
    private static final List<Map<String, String>> received = new ArrayList<>();

    private PushService() {
    }

    /** A new device token for this app, as the push provider hands one out. */
    public static String issueToken(Context context) {
        return context.getPackageName() + ":" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Sends one request to the endpoint. "register" needs "token" and "appId"; "event" needs a
     * "name"; every endpoint but "register" and "error" needs the "token" of a registered device.
     */
    public static void request(String endpoint, Map<String, String> params, RestClient.ResponseHandler handler) {
        Map<String, String> request = new HashMap<>(params);
        request.put("endpoint", endpoint);
        String token = request.get("token");
        int status = 200;
        String reply = "{\"status\":\"ok\"}";
        synchronized (PushService.class) {
            if (REGISTER.equals(endpoint) && (isEmpty(token) || isEmpty(request.get("appId")))) {
                status = 400;
                reply = "{\"error\":\"token and appId are required\"}";
            } else if (!REGISTER.equals(endpoint) && !ERROR.equals(endpoint) && !devices.contains(token)) {
                status = 401;
                reply = "{\"error\":\"device not registered\"}";
            } else if (EVENT.equals(endpoint) && isEmpty(request.get("name"))) {
                status = 400;
                reply = "{\"error\":\"event name is required\"}";
            } else {
                if (REGISTER.equals(endpoint)) {
                    devices.add(token);
                }
                received.add(request);
            }
        }
        final int code = status;
        final String body = reply;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 200) {
                handler.onSuccess(body);
            } else {
                handler.onFailure(code, body, null);
            }
        });
    }

    /** The accepted requests so far. */
    public static synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
