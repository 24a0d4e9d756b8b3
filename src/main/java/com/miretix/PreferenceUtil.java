package com.miretix;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values (device token, registration state, data kept until registration).
 */
public class PreferenceUtil {
    private static final String PREFS_NAME = "mireTixPreferences";

    private final SharedPreferences sharedPreferences;

    public PreferenceUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** "" when the key is unset. */
    public String getStringData(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setStringData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** false when the key is unset. */
    public boolean getBooleanData(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBooleanData(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setLongData(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void setIntData(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
