package com.tw.beldelix;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tw.teltavo.DateUtil;
import com.tw.teltavo.ForegroundNotificationService;
import com.tw.teltavo.NotificationHelper;
import com.tw.ui.model.FavouriteModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app's reminders: the foreground document monitor (which schedules the daily document
 * check) and a daily insurance reminder alarm (AlarmReceiver) for each favourite vehicle.
 */
public class Notifications {
    private static final String TAG = "Notifications";
    private static final String PREFS_NAME = "InsuranceReminders";
    private static final String KEY_SCHEDULED = "scheduledRegNos";
    /** Hour of day at which the insurance reminders go off. */
    private static final int REMINDER_HOUR = 10;
    /** Reminders start this many days before a known insurance expiry date. */
    private static final int DAYS_BEFORE_EXPIRY = 7;

    private final Context context;

    public Notifications(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts ForegroundNotificationService, which puts up its status notification and schedules the
     * daily document check. Its channel is created first, because the service posts on it before
     * it schedules the check.
     */
    public void startMonitorService() {
        NotificationHelper.createNotificationChannel(context);
        Intent intent = new Intent(context, ForegroundNotificationService.class)
                .setAction(ForegroundNotificationService.ACTION_START_FOREGROUND);
        try {
            ContextCompat.startForegroundService(context, intent);
        } catch (RuntimeException e) {
            // From API 31 a foreground service cannot be started while the app is in the background.
            Log.e(TAG, "Could not start the document monitor: " + e.getMessage(), e);
        }
    }

    /**
     * Brings the insurance reminder alarms in line with the stored favourites: one daily alarm per
     * favourite not marked renewed, each carrying the favourite's current "renewed" flag, and no
     * alarm for renewed or removed favourites. Safe to call again whenever the favourites change.
     */
    public void scheduleInsuranceReminders() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> previous = preferences.getStringSet(KEY_SCHEDULED, new HashSet<>());
        Set<String> scheduled = new HashSet<>();

        ArrayList<FavouriteModel> favourites = new PreferenceUtils(context).getFavouriteList();
        if (favourites != null) {
            for (FavouriteModel favourite : favourites) {
                String regNo = favourite.getRegistrationNo();
                if (regNo == null || regNo.trim().isEmpty() || scheduled.contains(regNo)) {
                    continue;
                }
                PendingIntent pendingIntent = reminderIntent(regNo, favourite);
                if (favourite.isRenewed()) {
                    alarmManager.cancel(pendingIntent);
                    continue;
                }
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                        firstReminderTime(favourite.getInsuranceUpto()), AlarmManager.INTERVAL_DAY, pendingIntent);
                scheduled.add(regNo);
            }
        }

        for (String regNo : previous) {
            if (!scheduled.contains(regNo)) {
                alarmManager.cancel(reminderIntent(regNo, null));
            }
        }
        preferences.edit().putStringSet(KEY_SCHEDULED, scheduled).apply();
        Log.d(TAG, "Insurance reminders scheduled for " + scheduled);
    }

    /**
     * The broadcast to AlarmReceiver for one vehicle. Its data names the vehicle, so each vehicle
     * has its own PendingIntent; FLAG_UPDATE_CURRENT puts the current extras into an alarm that
     * is already set.
     */
    private PendingIntent reminderIntent(String regNo, FavouriteModel favourite) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .setData(Uri.parse("rto-reminder://insurance/" + Uri.encode(regNo)))
                .putExtra("regno", regNo)
                .putExtra("renewed", favourite != null && favourite.isRenewed());
        if (favourite != null) {
            intent.putExtra(Intent.EXTRA_TEXT, reminderText(favourite));
        }
        return PendingIntent.getBroadcast(context, regNo.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static String reminderText(FavouriteModel favourite) {
        StringBuilder text = new StringBuilder("The insurance of your vehicle ")
                .append(favourite.getRegistrationNo());
        String owner = favourite.getOwnerName();
        if (owner != null && !owner.trim().isEmpty()) {
            text.append(" (").append(owner.trim()).append(")");
        }
        Date expiry = DateUtil.parseDate(favourite.getInsuranceUpto());
        if (expiry == null) {
            text.append(" is due for renewal.");
        } else if (DateUtil.getDaysRemaining(expiry) < 0) {
            text.append(" expired on ").append(DateUtil.formatDate(expiry)).append(".");
        } else {
            text.append(" expires on ").append(DateUtil.formatDate(expiry)).append(".");
        }
        return text.append(" Renew it in time to stay covered.").toString();
    }

    /**
     * The next REMINDER_HOUR o'clock, or, when the insurance expiry is known and more than
     * DAYS_BEFORE_EXPIRY days away, that hour DAYS_BEFORE_EXPIRY days before it.
     */
    private static long firstReminderTime(String insuranceUpto) {
        Calendar next = atReminderHour(new Date());
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        Date expiry = DateUtil.parseDate(insuranceUpto);
        if (expiry != null) {
            Calendar start = atReminderHour(expiry);
            start.add(Calendar.DAY_OF_YEAR, -DAYS_BEFORE_EXPIRY);
            if (start.after(next)) {
                return start.getTimeInMillis();
            }
        }
        return next.getTimeInMillis();
    }

    private static Calendar atReminderHour(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
