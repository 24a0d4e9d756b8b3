package com.tw.teltavo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tw.R;
import com.tw.ui.activity.LandingActivity;

/**
 * The channel and the notifications of the vehicle document reminders (PUCC, insurance, challans).
 * ForegroundNotificationService posts its status notification on the same channel.
 */
public class NotificationHelper {
    private static final String TAG = "NotificationHelper";
    public static final String CHANNEL_ID = "vehicle_document_reminders";

    /**
     * Creates the reminder channel on API 26+ (creating it again changes nothing). Must run before
     * anything posts on the channel.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Vehicle document reminders", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Reminders when PUCC, insurance or challans expire or fall due");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts a reminder about one document of a vehicle under id, replacing the one shown with the
     * same id. A tap opens the app on the e-Challan tab for challans, else on the vehicle tab.
     * Nothing is posted while notifications are off for the app (on API 33+ also while
     * POST_NOTIFICATIONS is not granted).
     */
    public static void showNotification(Context context, String regnNo, String documentName, String title, String message, int id) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (!notificationManager.areNotificationsEnabled()) {
            Log.w(TAG, "Notifications are off; " + documentName + " reminder for " + regnNo + " not shown");
            return;
        }

        Intent intent = new Intent(context, LandingActivity.class)
                .putExtra("FRAGMENT", "Challan".equals(documentName) ? 2 : 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.vahan)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(regnNo)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        notificationManager.notify(id, builder.build());
        Log.d(TAG, "Posted " + documentName + " reminder " + id + " for " + regnNo);
    }
}
