/*
 * Turns an alarm broadcast into a reminder notification unless its extras mark it as renewed. The
 * notification shows the intent's text. Tapping it opens a response screen that receives both the
 * text and the registration extra. On API 26 and above the notification is first tied to a channel
 * built through ApiHelper.
 */
package com.tw.beldelix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tw.R;
import com.tw.ui.activity.NotificationResopnseActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "com.sample.notificationDemo.channelId";

    PreferenceUtils preferenceUtils;

    @Override
    public void onReceive(Context context, Intent intent) {

        preferenceUtils = new PreferenceUtils(context);

        // getExtras() must not be null here, and a missing "renewed" boolean reads as false, so
        // the reminder is shown.
        if (!intent.getExtras().getBoolean("renewed"))
            showNotification(context, intent);
    }

    private void showNotification(Context context, Intent intent) {

        String regNo = intent.getStringExtra("regno");
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse one PendingIntent and
        // overwrite its extras with the latest regno and text.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, NotificationResopnseActivity.class).putExtra("regno", regNo).putExtra("text", text), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context);

        builder.setContentTitle("Insurance expires reminder")
                .setContentText(text)
                .setTicker("New Message Alert!")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26, and on those versions a notification without a channel
        // id is not displayed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "NotificationDemo";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            //noinspection ConstantConditions
            NotificationChannel notificationChannel = ApiHelper.createChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(notificationChannel);

            builder.setChannelId(CHANNEL_ID);
        }

        // The notify call below always uses id 0, so a newer reminder replaces the one already
        // shown rather than stacking.
        Notification notification = builder.build();

        //noinspection ConstantConditions
        notificationManager.notify(0, notification);

    }
}
