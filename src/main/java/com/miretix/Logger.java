package com.miretix;

import android.util.Log;

/**
 * The SDK's log output.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
