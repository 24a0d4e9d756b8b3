/*
 * Android started service that keeps a low-priority ongoing notification visible and, while
 * running, makes sure the daily document check is scheduled. The start action, a null intent or an
 * intent with no action brings it into the foreground and schedules checks. The stop action
 * cancels the checks, removes the notification and stops the service. Binding is not supported.
 */
package com.tw.teltavo;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tw.R;
import com.tw.ui.activity.LandingActivity;

public class ForegroundNotificationService extends Service {
    private static final String TAG = "ForegroundNotifyService";
    private static final int FOREGROUND_SERVICE_ID = 1100;
    /**
     * Action strings sent in the start Intent to choose between the two paths; any other action is
     * ignored.
     */
    public static final String ACTION_START_FOREGROUND = "com.example.rto.action.START_FOREGROUND";
    public static final String ACTION_STOP_FOREGROUND = "com.example.rto.action.STOP_FOREGROUND";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Foreground service onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Foreground service onStartCommand");

        // The system delivers a null intent when it restarts a START_STICKY service, so that case
        // also takes the start path.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_START_FOREGROUND:
                    startForegroundService();
                    break;
                case ACTION_STOP_FOREGROUND:
                    stopForegroundService();
                    break;
            }
        } else {
            startForegroundService();
        }

        return START_STICKY;
    }

    private void startForegroundService() {
        Log.d(TAG, "Starting foreground service");

        Intent notificationIntent = new Intent(this, LandingActivity.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }


        Notification notification = new NotificationCompat.Builder(this, NotificationHelper.CHANNEL_ID)
                .setContentTitle("Vehicle Document Monitor")
                .setContentText("Monitoring your vehicle documents")
                .setSmallIcon(R.drawable.vahan)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();


        // Posted with its own id 1100, separate from the 1001 to 1010 range the worker uses.
        startForeground(FOREGROUND_SERVICE_ID, notification);


        // Repeated starts leave the existing schedule unchanged because scheduling uses the KEEP
        // policy.
        DocumentNotificationManager.scheduleDocumentChecks(this);
    }

    private void stopForegroundService() {
        Log.d(TAG, "Stopping foreground service");


        // Checks are cancelled before the notification is removed and the service stops, so
        // stopping leaves no periodic job behind.
        DocumentNotificationManager.cancelDocumentChecks(this);


        // STOP_FOREGROUND_REMOVE needs API 24; older versions use the boolean form, where true
        // also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }

        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}
