package com.tw.beldelix;

import android.util.Log;

/**
 * Logs under the fixed tag "LOG". Two-argument forms join their parts with " --> ". Every call is
 * dropped when LOG_DISPLAY is false.
 */
public class Debugger {
    /**
     * This is a compile-time constant, so setting it to false lets the compiler remove the guarded
     * log calls.
     */
    private static final boolean LOG_DISPLAY = true;   // For Testing Purpose, change it "true"

    public static final String TAG = "LOG";

    //  Log.e is for the errors which should never happen.
    public static void logE(String msg, String msg1) {
        if (LOG_DISPLAY)
            Log.e(TAG, msg + " --> " + msg1);
    }

    // Function With Single Parameter
    //  Log.e is for the errors which should never happen.
    public static void logE(String msg) {
        if (LOG_DISPLAY)
            Log.e(TAG, msg);
    }

    //  Log.d is for basic information that might be useful
    public static void logD(String msg, String msg1) {
        if (LOG_DISPLAY)
            Log.d(TAG, msg + " --> " + msg1);
    }

    // Function With Single Parameter
    //  Log.d is for basic information that might be useful
    public static void logD(String msg) {
        if (LOG_DISPLAY)
            Log.d(TAG, msg);
    }

    //  Log.i is to give information and talk about unusual events.
    public static void logI(String msg, String msg1) {
        if (LOG_DISPLAY)
            Log.i(TAG, msg + " --> " + msg1);
    }

    // Function With Single Parameter
    //  Log.i is to give information and talk about unusual events.
    public static void logI(String msg) {
        if (LOG_DISPLAY)
            Log.i(TAG, msg);
    }

}
