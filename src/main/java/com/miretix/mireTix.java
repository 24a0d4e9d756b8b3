package com.miretix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The push SDK's entry point. The app sets it up once with {@code initialize(activity).build()},
 * which registers the device token with the push service, and may then call
 * promptForPushNotifications(). User properties and events given before the token is registered
 * are kept and sent once it is (see TokenRegistrationCallback).
 */
public class mireTix {
    private static final String TAG = "mireTix";
    private static final int NOTIFICATION_PERMISSION_REQUEST = 1011;

    private static final String DEVICE_TOKEN = "deviceToken";
    private static final String IS_TOKEN_UPDATED = "isTokenUpdated";
    private static final String LAST_VISIT_DATE = "lastVisitDate";
    private static final String USER_LOCAL_DATA = "iz_userLocalData";
    private static final String EVENT_LOCAL_NAME = "eventLocalDataEN";
    private static final String EVENT_LOCAL_VALUE = "eventLocalDataEV";

    /** The application context; null until initialize. */
    public static Context appContext;
    /** The builder of the last initialize; null until then. */
    public static Builder mBuilder;

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * Sets the SDK up: keeps the application context and the given activity (the one
     * promptForPushNotifications asks through) and returns the builder whose build() registers
     * the token.
     */
    public static Builder initialize(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        if (context instanceof Activity) {
            currentActivity = new WeakReference<>((Activity) context);
        }
        mBuilder = new Builder();
        return mBuilder;
    }

    /**
     * Asks for the notification permission where the platform needs one (API 33+), through the
     * current activity. Does nothing below API 33, when the permission is granted, or before
     * initialize.
     */
    public static void promptForPushNotifications() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Logger.d(TAG, "Notifications need no runtime permission on this version");
            return;
        }
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            Logger.d(TAG, "No current activity to ask from: call initialize(activity) first");
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "Notification permission already granted");
            return;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST);
    }

    /** Tells the push service about today's visit, at most once a calendar day. */
    public static void lastVisitApi(Context context) {
        if (context == null) {
            return;
        }
        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        String token = preferenceUtil.getStringData(DEVICE_TOKEN);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (token.isEmpty() || today.equals(preferenceUtil.getStringData(LAST_VISIT_DATE))) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("appId", context.getPackageName());
        params.put("date", today);
        PushService.request(PushService.VISIT, params, new RestClient.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                preferenceUtil.setStringData(LAST_VISIT_DATE, today);
            }
        });
    }

    /**
     * Sends user properties to the push service. Before the token is registered (or when sending
     * fails) they are kept, merged with those already kept, and sent after registration.
     */
    public static void addUserProperty(HashMap<String, Object> properties) {
        if (appContext == null || properties == null || properties.isEmpty()) {
            Logger.d(TAG, "addUserProperty: nothing to send, or called before initialize");
            return;
        }
        PreferenceUtil preferenceUtil = new PreferenceUtil(appContext);
        JSONObject data = storedObject(preferenceUtil, USER_LOCAL_DATA);
        putAll(data, properties);
        String json = data.toString();
        if (!preferenceUtil.getBooleanData(IS_TOKEN_UPDATED)) {
            preferenceUtil.setStringData(USER_LOCAL_DATA, json);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", preferenceUtil.getStringData(DEVICE_TOKEN));
        params.put("data", json);
        PushService.request(PushService.USER_PROPERTY, params, new RestClient.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                preferenceUtil.setStringData(USER_LOCAL_DATA, "");
            }

            @Override
            public void onFailure(int statusCode, String response, Throwable throwable) {
                super.onFailure(statusCode, response, throwable);
                preferenceUtil.setStringData(USER_LOCAL_DATA, json);
            }
        });
    }

    /**
     * Sends an event with its data to the push service. Before the token is registered (or when
     * sending fails) the event is kept, replacing any kept one, and sent after registration.
     */
    public static void addEvent(String eventName, HashMap<String, Object> data) {
        if (appContext == null || eventName == null || eventName.trim().isEmpty()) {
            Logger.d(TAG, "addEvent: no event name, or called before initialize");
            return;
        }
        String name = eventName.trim();
        PreferenceUtil preferenceUtil = new PreferenceUtil(appContext);
        JSONObject value = new JSONObject();
        if (data != null) {
            putAll(value, data);
        }
        String json = value.toString();
        if (!preferenceUtil.getBooleanData(IS_TOKEN_UPDATED)) {
            keepEvent(preferenceUtil, name, json);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", preferenceUtil.getStringData(DEVICE_TOKEN));
        params.put("name", name);
        params.put("data", json);
        PushService.request(PushService.EVENT, params, new RestClient.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (name.equals(preferenceUtil.getStringData(EVENT_LOCAL_NAME))) {
                    keepEvent(preferenceUtil, "", "");
                }
            }

            @Override
            public void onFailure(int statusCode, String response, Throwable throwable) {
                super.onFailure(statusCode, response, throwable);
                keepEvent(preferenceUtil, name, json);
            }
        });
    }

    /** Registers the device token (issued on first use) with the push service. */
    private static void registerToken() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(appContext);
        String token = preferenceUtil.getStringData(DEVICE_TOKEN);
        if (token.isEmpty()) {
            token = PushService.issueToken(appContext);
            preferenceUtil.setStringData(DEVICE_TOKEN, token);
            preferenceUtil.setBooleanData(IS_TOKEN_UPDATED, false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("appId", appContext.getPackageName());
        params.put("os", "android");
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        PushService.request(PushService.REGISTER, params, new TokenRegistrationCallback(preferenceUtil));
    }

    private static void keepEvent(PreferenceUtil preferenceUtil, String name, String json) {
        preferenceUtil.setStringData(EVENT_LOCAL_NAME, name);
        preferenceUtil.setStringData(EVENT_LOCAL_VALUE, json);
    }

    /** The JSON object kept under key; empty when none or unreadable. */
    private static JSONObject storedObject(PreferenceUtil preferenceUtil, String key) {
        String stored = preferenceUtil.getStringData(key);
        if (!stored.isEmpty()) {
            try {
                return new JSONObject(stored);
            } catch (JSONException e) {
                Util.reportError(appContext, e.toString(), TAG, "storedObject");
            }
        }
        return new JSONObject();
    }

    private static void putAll(JSONObject json, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                Util.reportError(appContext, e.toString(), TAG, "putAll");
            }
        }
    }

    /** Receives the device tokens, as JSON with "fcmToken" and "huaweiToken". */
    public interface TokenReceivedListener {
        void onTokenReceived(String token);
    }

    /** Options of the SDK; build() registers the device token. */
    public static class Builder {
        /** Told the tokens after each registration; may be null. */
        public TokenReceivedListener mTokenReceivedListener;

        public void build() {
            registerToken();
        }
    }
}
