package com.tw.beldelix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's screens with their extras.
 */
public class IntentUtils {

    private static IntentUtils instance;

    private IntentUtils() {
    }

    public static synchronized IntentUtils getInstance() {
        if (instance == null) {
            instance = new IntentUtils();
        }
        return instance;
    }

    /**
     * Starts next with extras. finishCurrent finishes from after the start; clearStack makes next
     * the only screen of a new task.
     */
    public void navigateToNextActivity(Activity from, Class<?> next, Bundle extras, boolean finishCurrent, boolean clearStack) {
        Intent intent = new Intent(from, next);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        from.startActivity(intent);
        if (finishCurrent) {
            from.finish();
        }
    }
}
