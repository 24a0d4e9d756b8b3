package com.tw.beldelix;

import android.content.Context;
import android.provider.Settings;

public class DeviceTokenHelper {

    // Method to get the device token (ANDROID_ID)
    public static String getDeviceToken(Context context) {
        // ANDROID_ID can change after a factory reset. From API 26 it differs per app signing key.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
