/*
 * Robolectric tests for the document reminders. They cover the monitor foreground service and its
 * daily WorkManager check, the notifications that check posts for saved vehicles and challans, and
 * DateUtil's day count. They also cover the per-vehicle alarm, whose notification opens
 * NotificationResopnseActivity. setUp installs a WorkManager built on the test application, so
 * dailyCheck can read the unique work's spec and startWork can run it by id. Data goes in through
 * DBManager or PreferenceUtils before screens or the service are built. Dates come from day(), so
 * each run lands on the same offsets from today.
 */
package com.tw.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.Gson;
import com.tw.beldelix.PreferenceUtils;
import com.tw.db.DBManager;
import com.tw.teltavo.DateUtil;
import com.tw.teltavo.ForegroundNotificationService;
import com.tw.ui.activity.LandingActivity;
import com.tw.ui.activity.NotificationResopnseActivity;
import com.tw.ui.model.FavouriteModel;
import com.tw.ui.model.LkChallanModel;
import com.tw.ui.model.LkRcDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private Application app;
    /**
     * Read by posted() and the polling loop; its active notifications are what the assertions
     * inspect.
     */
    private NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        standin.StandIns.start();
        app = RuntimeEnvironment.getApplication();
        notificationManager = app.getSystemService(NotificationManager.class);
        // What the manifest's androidx-startup provider does on a device (Robolectric runs no
        // providers): a WorkManager of this test's application, on an in-memory database.
        Configuration configuration = new Configuration.Builder().build();
        // setDelegate makes WorkManagerImpl.getInstance, which dailyCheck and the daily-check test
        // call, return this instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void landingStartsTheMonitorWhichEnqueuesTheDailyCheck() throws Exception {
        // Building the landing screen requests the service start. Robolectric only records that
        // request, so the test builds the service itself below.
        Robolectric.buildActivity(LandingActivity.class).setup();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundNotificationService.class.getName(), started.getComponent().getClassName());
        // Running onCreate and onStartCommand here is what must set the foreground notification
        // and enqueue the unique work checked below.
        ForegroundNotificationService service = startService(started);

        Notification monitor = shadowOf(service).getLastForegroundNotification();
        assertEquals("Vehicle Document Monitor", monitor.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("vehicle_document_reminders", monitor.getChannelId());
        WorkSpec work = dailyCheck();
        assertTrue(work.isPeriodic());
        // Periodic every 24 hours, which is 86,400,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(24), work.intervalDuration);
        assertEquals("com.tw.teltavo.DocumentCheckerWorker", work.workerClassName);
    }

    @Test
    public void dailyCheckPostsRemindersForSavedVehiclesAndChallans() throws Exception {
        DBManager db = new DBManager(app).open();
        LkRcDetailModel expiredInsurance = new LkRcDetailModel();
        expiredInsurance.setRcRegnNo("MH12CD5678");
        // Ten days in the past, so the insurance is already expired and a notification is
        // expected.
        expiredInsurance.setRcInsuranceUpto(day(-10, "dd-MMM-yyyy"));
        expiredInsurance.setRcPuccUpto(day(5, "dd-MMM-yyyy")); // neither 0, 3 nor 7 days: silent
        db.insertRcVehicle(expiredInsurance);
        LkRcDetailModel puccInThreeDays = new LkRcDetailModel();
        puccInThreeDays.setRcRegnNo("GJ05AB1234");
        // Three days ahead, one of the offsets the PUCC reminder fires at.
        puccInThreeDays.setRcPuccUpto(day(3, "dd-MMM-yyyy"));
        db.insertRcVehicle(puccInThreeDays);
        LkChallanModel challan = new LkChallanModel();
        challan.setChallan_number("X1");
        challan.setRc_number("GJ05AB1234");
        // 7 - 90 is -83. The challan is dated 83 days back, so it falls due 7 days from today.
        challan.setChallan_date(day(7 - 90, "yyyy-MM-dd")); // due 90 days after its date
        db.insertChallans(Collections.singletonList(challan));
        db.close();

        // Starting the service with ACTION_START_FOREGROUND posts the monitor notification and
        // enqueues the check that startWork then runs.
        startService(new Intent(app, ForegroundNotificationService.class)
                .setAction(ForegroundNotificationService.ACTION_START_FOREGROUND));
        // the system runs the enqueued work
        WorkManagerImpl.getInstance(app).startWork(dailyCheck().id);
        // Polls at most 200 times with 50 ms sleeps, about ten seconds, since the worker runs off
        // the main looper. It stops as soon as four notifications are active.
        for (int i = 0; i < 200 && notificationManager.getActiveNotifications().length < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Four: the monitor plus insurance, PUCC and challan. The PUCC due in five days posts
        // nothing.
        assertEquals(4, notificationManager.getActiveNotifications().length); // with the monitor's
        Notification insurance = posted(1002);
        assertEquals("Insurance Expired", insurance.extras.getString(Notification.EXTRA_TITLE));
        // The body date uses dd MMM yyyy, unlike the dd-MMM-yyyy form stored, so day() is called
        // with each pattern.
        assertEquals("Your Insurance for vehicle MH12CD5678 expired on " + day(-10, "dd MMM yyyy")
                + ". Please renew it immediately.", insurance.extras.getString(Notification.EXTRA_TEXT));
        Notification pucc = posted(1001 + 3);
        assertEquals("PUCC Expiring Soon", pucc.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your PUCC for vehicle GJ05AB1234 will expire in 3 days on " + day(3, "dd MMM yyyy")
                + ". Please plan for renewal.", pucc.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Challan Due in 7 Days", posted(1003 + 7).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void daysRemainingCountsCalendarDaysAcrossDaylightSaving() {
        // The old default is saved so finally can restore it; otherwise later tests would run in
        // New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Within a year either side, some spans hold the 23-hour spring-forward day and not the 25-hour one.
            for (int days = -366; days <= 366; days++) {
                Calendar target = Calendar.getInstance();
                target.add(Calendar.DAY_OF_YEAR, days);
                // Calendar.add keeps the wall-clock time across a change. Each target is therefore
                // exactly days calendar days away, though its millisecond span may be an hour
                // short or long.
                assertEquals(days, DateUtil.getDaysRemaining(target.getTime()));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void alarmRemindsAndAlreadyRenewedStopsTheReminder() throws Exception {
        // A favourite insured until two days from now, stored before the landing screen is built.
        saveFavourite();
        // fireReminder below requires the vehicle's alarm to be scheduled by now, matched by its
        // regno extra.
        Robolectric.buildActivity(LandingActivity.class).setup();
        Intent answer = fireReminder();
        Notification reminder = posted(0);
        assertEquals("Insurance expires reminder", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(reminder.extras.getString(Notification.EXTRA_TEXT).contains("GJ05AB1234"));
        assertTrue(reminder.contentIntent.isImmutable());
        assertEquals(NotificationResopnseActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("GJ05AB1234", answer.getStringExtra("regno"));

        NotificationResopnseActivity screen = Robolectric.buildActivity(NotificationResopnseActivity.class, answer).setup().get();
        // click acts on the latest dialog, the one the response screen shows when set up.
        click(DialogInterface.BUTTON_POSITIVE);

        assertTrue(new PreferenceUtils(app).getFavouriteList().get(0).isRenewed());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), back.getComponent().getClassName());
        // Landing built from that intent must cancel the alarm, so reminderAlarm finds none
        // afterwards.
        Robolectric.buildActivity(LandingActivity.class, back).setup();
        assertNull(reminderAlarm());
    }

    @Test
    public void keepShowingKeepsTheReminder() throws Exception {
        saveFavourite();
        Robolectric.buildActivity(LandingActivity.class).setup();
        Intent answer = fireReminder();

        NotificationResopnseActivity screen = Robolectric.buildActivity(NotificationResopnseActivity.class, answer).setup().get();
        click(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(new PreferenceUtils(app).getFavouriteList().get(0).isRenewed());
        // Landing rebuilt from the screen's intent must keep the alarm. cancelAll clears the
        // earlier notification, so posted(0) below proves a fresh post.
        Robolectric.buildActivity(LandingActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        notificationManager.cancelAll();
        fireReminder();
        assertNotNull(posted(0));
    }

    @Test
    public void alreadyRenewedWithNoFavouritesStoredGoesBackToLanding() {
        // No favourites are saved, yet the positive answer must still go back to landing.
        Intent answer = new Intent(app, NotificationResopnseActivity.class).putExtra("regno", "GJ05AB1234").putExtra("text", "Renew");
        NotificationResopnseActivity screen = Robolectric.buildActivity(NotificationResopnseActivity.class, answer).setup().get();
        click(DialogInterface.BUTTON_POSITIVE);

        assertEquals(LandingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private void saveFavourite() {
        // Gson sets only these three fields from the JSON.
        FavouriteModel favourite = new Gson().fromJson("{\"registrationNo\":\"GJ05AB1234\",\"ownerName\":\"Ramesh Patel\","
                + "\"insuranceUpto\":\"" + day(2, "dd-MMM-yyyy") + "\"}", FavouriteModel.class);
        new PreferenceUtils(app).saveFavouriteList(new ArrayList<>(Collections.singletonList(favourite)));
    }

    private ShadowAlarmManager.ScheduledAlarm reminderAlarm() {
        // Scans every scheduled alarm for the one whose PendingIntent carries regno GJ05AB1234. It
        // returns null when there is none, which the renew test expects.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if ("GJ05AB1234".equals(intent.getStringExtra("regno"))) {
                return alarm;
            }
        }
        return null;
    }

    /** Lets the vehicle's alarm go off; returns what a tap on its notification opens. */
    private Intent fireReminder() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm();
        assertNotNull(alarm);
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // send() fires the PendingIntent as the alarm would; idle runs what it delivers on the
        // main looper.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = posted(0);
        // Null when no reminder with id 0 is active. Otherwise it returns the intent behind the
        // tap, read through the PendingIntent shadow.
        return reminder == null ? null : shadowOf(reminder.contentIntent).getSavedIntent();
    }

    private Notification posted(int id) {
        // Linear scan by id; returns null if no active notification has it.
        for (StatusBarNotification posted : notificationManager.getActiveNotifications()) {
            if (posted.getId() == id) {
                return posted.getNotification();
            }
        }
        return null;
    }

    private static void click(int button) {
        // Takes the latest dialog shown in the process, so it must be called right after the
        // screen that shows it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ForegroundNotificationService startService(Intent intent) {
        // create then startCommand(0, 1), with flags 0 and start id 1, runs onCreate and
        // onStartCommand with the given intent.
        return Robolectric.buildService(ForegroundNotificationService.class, intent).create().startCommand(0, 1).get();
    }

    private WorkSpec dailyCheck() throws Exception {
        // The unique name must have exactly one entry, still enqueued. The query's future is
        // waited on for at most 20 seconds.
        List<WorkInfo> infos = WorkManagerImpl.getInstance(app).getWorkInfosForUniqueWork("document_check_worker").get(20, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        // The spec is read from WorkManager's own database by id, giving the period and the worker
        // class name.
        return WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString());
    }

    private static String day(int fromToday, String pattern) {
        // Offsets are calendar days from now in the default zone. A US locale keeps month
        // abbreviations in English; for example, -10 with dd-MMM-yyyy gives a date ten days back.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
