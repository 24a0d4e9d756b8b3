/*
 * Wraps platform calls behind small static methods, most of them marked with the minimum API level
 * they need. Callers must check the SDK version before using them, as AlarmReceiver does before
 * createChannel.
 */
package com.tw.beldelix;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tw.teltavo.ForegroundNotificationService;
import com.tw.ui.activity.ChallanViewActivity;

@SuppressLint("ObsoleteSdkInt")
public final class ApiHelper {
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int checkPermission(final ChallanViewActivity activity, final String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission.
        return activity.checkSelfPermission(permission);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(final String channelId, final CharSequence name, final int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void stopForeground(final ForegroundNotificationService foregroundNotificationService, final int flags) {
        foregroundNotificationService.stopForeground(flags);
    }

    public static void requestPermissions(final ChallanViewActivity activity, final String[] permission, final int requestCode) {
        activity.requestPermissions(permission, requestCode);
    }
}
