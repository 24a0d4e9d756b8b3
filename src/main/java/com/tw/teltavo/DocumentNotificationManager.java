/*
 * Schedules, runs on demand and cancels the DocumentCheckerWorker job through WorkManager. The
 * repeating job is registered under one unique name. That name lets cancelDocumentChecks find the
 * job and lets repeated scheduling calls leave an existing schedule alone. All three methods catch
 * and log their own exceptions and never rethrow.
 */
package com.tw.teltavo;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class DocumentNotificationManager {
    private static final String TAG = "DocNotificationManager";

    // Work name for the periodic document checker
    private static final String WORK_NAME = "document_check_worker";

    // Interval in hours to run the checker
    private static final int REPEAT_INTERVAL_HOURS = 24;

    /**
     * Schedule periodic document checks
     * @param context Application context
     */
    public static void scheduleDocumentChecks(Context context) {
        Log.i(TAG, "Scheduling document checks to run every " + REPEAT_INTERVAL_HOURS + " hours");

        try {

            NotificationHelper.createNotificationChannel(context);


            Constraints constraints = new Constraints.Builder()
                    .setRequiresBatteryNotLow(false)  // <-- Allow running even on low battery
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // <-- No internet needed
                    .build();

            // Runs about once every 24 hours with no flex window given, and WorkManager picks the
            // exact time within each period.
            PeriodicWorkRequest docCheckRequest =
                    new PeriodicWorkRequest.Builder(DocumentCheckerWorker.class,
                            REPEAT_INTERVAL_HOURS, TimeUnit.HOURS)
                            .setConstraints(constraints)
                            .addTag("document_checks")
                            .build();


            // With KEEP, a second call while the job is already enqueued changes nothing, so
            // calling this on every service start does not reset the 24-hour timer. KEEP also
            // means a request with a new interval or new constraints is ignored while the old job
            // exists.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    docCheckRequest);


            Log.i(TAG, "Document checks scheduled successfully");
        } catch (Exception e) {
            // Failures are only logged, and callers get no signal that scheduling did not happen.
            Log.e(TAG, "Error scheduling document checks: " + e.getMessage(), e);
        }
    }

    /**
     * Run document checks immediately for testing
     * @param context Application context
     */
    public static void runImmediateCheck(Context context) {
        Log.i(TAG, "Running immediate document check for testing");

        try {
            // This request is not unique: each call enqueues another one-time run. These runs are
            // not cancelled by cancelDocumentChecks, which targets only the unique periodic name.
            // If the app has no expedited quota left, the request runs as normal work instead of
            // being rejected.
            OneTimeWorkRequest immediateCheckRequest =
                    new OneTimeWorkRequest.Builder(DocumentCheckerWorker.class)
                            .addTag("test_document_check")
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build();

            WorkManager.getInstance(context).enqueue(immediateCheckRequest);

            Log.i(TAG, "Immediate document check scheduled for testing");
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling immediate document check: " + e.getMessage(), e);
        }
    }

    /**
     * Cancel all scheduled document checks
     * @param context Application context
     */
    public static void cancelDocumentChecks(Context context) {
        Log.i(TAG, "Cancelling all scheduled document checks");

        try {
            // Cancels by unique name, so only the periodic job is affected, and a later
            // scheduleDocumentChecks call enqueues it again.
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
            Log.i(TAG, "Document checks cancelled");
        } catch (Exception e) {
            Log.e(TAG, "Error cancelling document checks: " + e.getMessage(), e);
        }
    }
}
