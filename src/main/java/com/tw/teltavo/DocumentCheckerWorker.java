/*
 * Background WorkManager job that reads saved vehicle registrations and traffic challans from the
 * local database and posts expiry reminders. doWork loads both lists through DBManager, logs them,
 * then checks each vehicle's PUCC and insurance dates and each challan's due date. Each check
 * parses the date text with DateUtil. It posts an overdue notice for a past date, or a reminder
 * when the date is exactly 0, 3 or 7 days away, and posts nothing otherwise. Errors inside one
 * check are logged and do not stop the rest. Errors elsewhere end the run as a failure.
 */
package com.tw.teltavo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tw.db.DBManager;
import com.tw.ui.model.LkChallanModel;
import com.tw.ui.model.LkRcDetailModel;

import java.util.Date;
import java.util.List;

public class DocumentCheckerWorker extends Worker {
    private static final String TAG = "DocumentCheckerWorker";

    /**
     * These reminder offsets in days are also added to the base notification id. Only exact
     * matches notify, so a document 5 days away gets nothing on that run; with the daily schedule
     * it is caught again at 3.
     */
    private static final int[] NOTIFICATION_DAYS = {0, 3, 7}; // 0 = today, 3 days, 7 days

    public DocumentCheckerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns success after both lists are processed. Returns failure if opening the database,
     * loading either list, or anything outside the per-document try blocks throws. The database is
     * closed on both paths.
     */
    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "DocumentCheckerWorker started");

        Context context = getApplicationContext();
        DBManager dbManager = null;

        try {

            NotificationHelper.createNotificationChannel(context);


            dbManager = new DBManager(context).open();


            List<LkChallanModel> challanList = dbManager.getChallanList();
            // Both lists must be non-null: size() is called on them directly, and a null would
            // send the run to the catch block as a failure.
            Log.d(TAG, "Retrieved " + challanList.size() + " Challan from database");

            List<LkRcDetailModel> vehicleList = dbManager.getRcVehicleList();
            Log.d(TAG, "Retrieved " + vehicleList.size() + " vehicles from database");

            // Log all vehicles found in database
            for (LkRcDetailModel vehicle : vehicleList) {
                Log.d(TAG, "Vehicle: " + vehicle.getRcRegnNo() +
                        ", Insurance Date: " + vehicle.getRcInsuranceUpto() +
                        ", PUCC Date: " + vehicle.getRcPuccUpto());
            }

            for (LkChallanModel challan : challanList) {
                Log.d(TAG, "Vehicle: " + challan.getRc_number() +
                        ", Challan Date: " + challan.getChallan_date() +
                        ", Exp Date: " + challan.getExpiryDate());
            }


            // Vehicles are checked before challans. Parsing and notification errors are caught per
            // document, so one bad record does not block the others.
            for (LkRcDetailModel vehicle : vehicleList) {
                checkVehicleDocuments(context, vehicle);
            }

            for (LkChallanModel challan : challanList) {
                checkChallanDocuments(context, challan);
            }

            // The database is closed here on success and in the catch block on failure. The null
            // test there covers a throw that happens before the database was opened.
            dbManager.close();
            Log.i(TAG, "DocumentCheckerWorker completed successfully");
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "Error in DocumentCheckerWorker: " + e.getMessage(), e);
            if (dbManager != null) dbManager.close();
            return Result.failure();
        }
    }

    private void checkVehicleDocuments(Context context, LkRcDetailModel vehicle) {
        String regnNo = vehicle.getRcRegnNo();
        Log.d(TAG, "Checking documents for vehicle: " + regnNo);

        // Base ids keep document types apart. PUCC uses 1001, 1004 and 1008, and insurance uses
        // 1002, 1005 and 1009, for today, 3 days and 7 days. The due-today reminder shares its
        // base id with the overdue notice.
        checkDocumentExpiry(context, regnNo, "PUCC", vehicle.getRcPuccUpto(), 1001);
        checkDocumentExpiry(context, regnNo, "Insurance", vehicle.getRcInsuranceUpto(), 1002);
    }


    private void checkChallanDocuments(Context context, LkChallanModel challan) {
        String regnNo = challan.getRc_number();
        Log.d(TAG, "Checking documents for vehicle: " + regnNo);
        // Challans use base id 1003, giving 1003, 1006 and 1010, none of which overlap the vehicle
        // ids.
        checkChallanExpiry(context, regnNo, "Challan", challan.getExpiryDate(), 1003);

    }

    /**
     * Skips null or blank text and unparseable dates with a log line and no notification. A
     * negative day count posts the expired notice on the base id and returns, so that notice
     * repeats on every run while the stored date stays the same. Otherwise the first matching
     * offset posts a reminder whose id is notificationId plus that offset. Example: insurance
     * exactly 7 days away posts Insurance Expiring Soon with id 1002 + 7 = 1009; insurance 6 days
     * away posts nothing.
     */
    private void checkDocumentExpiry(Context context, String regnNo, String documentName, String expiryDateStr, int notificationId) {
        Log.d(TAG, "Checking " + documentName + " expiry for " + regnNo + ", Date string: [" + expiryDateStr + "]");

        if (expiryDateStr == null) {
            Log.w(TAG, documentName + " expiry date is NULL for vehicle: " + regnNo);
            return;
        }

        if (expiryDateStr.trim().isEmpty()) {
            Log.w(TAG, documentName + " expiry date is EMPTY for vehicle: " + regnNo);
            return;
        }


        if (expiryDateStr == null || expiryDateStr.trim().isEmpty()) {
            Log.w(TAG, documentName + " expiry date not available for vehicle: " + regnNo);
            return;
        }

        try {
            Date expiryDate = DateUtil.parseDate(expiryDateStr);

            if (expiryDate == null) {
                Log.e(TAG, "Failed to parse " + documentName + " date: " + expiryDateStr);
                return;
            }

            // The count is taken against today's midnight, so a date of today gives 0 here and
            // reaches the reminder loop, not the expired branch.
            int daysRemaining = DateUtil.getDaysRemaining(expiryDate);


            if (daysRemaining < 0) {
                Log.d(TAG, documentName + " for vehicle " + regnNo + " has expired");
                NotificationHelper.showNotification(
                        context,
                        regnNo,
                        documentName,
                        documentName + " Expired",
                        "Your " + documentName + " for vehicle "
                                + regnNo + " expired on " + DateUtil.formatDate(expiryDate)
                                + ". Please renew it immediately.",
                        notificationId
                );
                return;
            }


            for (int days : NOTIFICATION_DAYS) {
                if (DateUtil.isExactlyDaysAway(expiryDate, days)) {
                    Log.d(TAG, documentName + " for vehicle " + regnNo + " expires in " + days + " days");

                    String title;
                    String message;

                    if (days == 0) {
                        title = documentName + " Expiring Soon";
                        message = "Your " + documentName + " for vehicle " + regnNo
                                + " expires today. Please renew it immediately.";
                    } else {
                        title = documentName + " Expiring Soon";
                        message = "Your " + documentName + " for vehicle " + regnNo
                                + " will expire in " + days + " days on " + DateUtil.formatDate(expiryDate)
                                + ". Please plan for renewal.";
                    }

                    NotificationHelper.showNotification(
                            context,
                            regnNo,
                            documentName,
                            title,
                            message,
                            notificationId + days
                    );
                    // getDaysRemaining yields a single value, so at most one offset can match;
                    // break just stops the remaining comparisons.
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking " + documentName + " expiry: " + e.getMessage(), e);
        }
    }


    /**
     * Follows the same flow as checkDocumentExpiry with challan wording. A past date posts Challan
     * Overdue on id 1003, and a challan due in 3 days posts with id 1006. Null and blank text are
     * rejected in one combined test.
     */
    private void checkChallanExpiry(Context context, String regnNo, String documentName, String expiryDateStr, int notificationId) {
        Log.d(TAG, "Checking " + documentName + " expiry for " + regnNo + ", Date string: [" + expiryDateStr + "]");

        if (expiryDateStr == null || expiryDateStr.trim().isEmpty()) {
            Log.w(TAG, documentName + " expiry date is not available for vehicle: " + regnNo);
            return;
        }
        try {
            Date expiryDate = DateUtil.parseDate(expiryDateStr);

            if (expiryDate == null) {
                Log.e(TAG, "Failed to parse " + documentName + " date: " + expiryDateStr);
                return;
            }

            int daysRemaining = DateUtil.getDaysRemaining(expiryDate);


            if (daysRemaining < 0) {
                Log.d(TAG, documentName + " for vehicle " + regnNo + " has expired");
                NotificationHelper.showNotification(
                        context,
                        regnNo,
                        documentName,
                        "Challan Overdue",
                        "Your traffic challan for vehicle " + regnNo + " was due on "
                                + DateUtil.formatDate(expiryDate) + ". Please pay immediately to avoid further penalties.",
                        notificationId
                );
                return;
            }


            for (int days : NOTIFICATION_DAYS) {
                if (DateUtil.isExactlyDaysAway(expiryDate, days)) {
                    Log.d(TAG, documentName + " for vehicle " + regnNo + " expires in " + days + " days");

                    String title = "Challan Due in " + (days == 0 ? "Today" : (days + " Days"));
                    String message = (days == 0)
                            ? "Your traffic challan for vehicle " + regnNo + " is due today ("
                            + DateUtil.formatDate(expiryDate) + "). Please clear it before end of day."
                            : "Your traffic challan for vehicle " + regnNo + " will be due in " + days
                            + " days on " + DateUtil.formatDate(expiryDate) + ". Don’t forget to pay on time.";

                    NotificationHelper.showNotification(
                            context,
                            regnNo,
                            documentName,
                            title,
                            message,
                            notificationId + days
                    );
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking " + documentName + " expiry: " + e.getMessage(), e);
        }
    }
}
