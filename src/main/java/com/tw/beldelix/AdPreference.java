/*
 * Stores and reads the time an ad was last shown, kept as a string under one key in a private
 * preferences file.
 */
package com.tw.beldelix;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreference {
    private static final String PREFS_NAME = "MyAppPreferences";

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public AdPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getLastAddShownTime() {
        return sharedPreferences.getString("AdTime", "");
    }

    public void setLastAddShownTime(String time) {
        editor.putString("AdTime", time);
        // apply writes asynchronously, so the call returns before the value reaches disk.
        editor.apply();
    }
}
