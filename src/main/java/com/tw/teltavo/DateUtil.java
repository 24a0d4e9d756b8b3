/*
 * Parses expiry date text, formats dates for display and counts calendar days to a date.
 * DocumentCheckerWorker chains these steps: parseDate turns stored text into a Date,
 * getDaysRemaining and its wrappers classify that Date, and formatDate renders it into
 * notification text. Every method is static and builds a new SimpleDateFormat per call, so no
 * formatter is shared between calls or threads.
 */
package com.tw.teltavo;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    private static final String TAG = "DateUtil";

    /**
     * Formats are tried in this order and the first success wins. A slash date whose first number
     * is 12 or less is read month-first by MM/dd/yyyy. If the first number is 13 or more, strict
     * parsing rejects it there and it falls through to dd/MM/yyyy.
     */
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd",
            "dd-MM-yyyy",
            "MM/dd/yyyy",
            "dd/MM/yyyy",
            "dd MMM yyyy",
            "dd-MMM-yyyy"
    };


    /**
     * Accepts only the dd-MMM-yyyy pattern with English month abbreviations and, unlike parseDate,
     * does not trim the input. Null, blank or unparseable text returns false, the same as not
     * expired. The parsed date is midnight and is compared with the current instant. A date equal
     * to today therefore already counts as expired, whereas getDaysRemaining gives 0 for it.
     */
    public static boolean isDateExpired(String dateString) {
        if (dateString == null || dateString.trim().isEmpty()) {
            Log.e(TAG, "Date string is null or empty");
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        sdf.setLenient(false);

        try {
            Log.d(TAG, "Input date string: " + dateString);
            Date inputDate = sdf.parse(dateString);
            Date currentDate = new Date();

            Log.d(TAG, "Parsed input date: " + sdf.format(inputDate));
            Log.d(TAG, "Current date: " + sdf.format(currentDate));

            boolean isExpired = inputDate.before(currentDate);
            Log.d(TAG, "Is date expired: " + isExpired);
            return isExpired;
        } catch (ParseException e) {
            Log.e(TAG, "Failed to parse date: " + dateString, e);
            return false;
        }
    }

    /**
     * Returns null when the text is null, blank or matches none of DATE_FORMATS, so callers must
     * test for null. A failure of a single format is logged only at verbose level.
     */
    public static Date parseDate(String dateString) {
        if (dateString == null || dateString.trim().isEmpty()) {
            Log.w(TAG, "Empty date string provided");
            return null;
        }

        Log.d(TAG, "Attempting to parse date string: [" + dateString + "]");

        for (String format : DATE_FORMATS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                sdf.setLenient(false); // Strict date parsing
                Date parsedDate = sdf.parse(dateString.trim());
                Log.d(TAG, "Successfully parsed date: [" + dateString + "] with format: [" + format + "] to [" + formatDate(parsedDate) + "]");
                return parsedDate;
            } catch (ParseException e) {
                Log.v(TAG, "Format [" + format + "] failed for date [" + dateString + "]");
            }
        }

        Log.e(TAG, "All formats failed to parse date: [" + dateString + "]");
        return null;
    }


    /**
     * Output uses dd MMM yyyy with US month abbreviations, a form parseDate accepts again. A null
     * date gives an empty string instead of throwing.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        return sdf.format(date);
    }

    /**
     * Both sides are cut to local midnight, so the result counts calendar days. Tomorrow gives 1
     * and yesterday gives -1. Null also returns -1. The span is rounded to whole days, so a
     * 23- or 25-hour daylight-saving day still counts as one.
     */
    public static int getDaysRemaining(Date targetDate) {
        if (targetDate == null) {
            Log.e(TAG, "Target date is null, can't calculate days remaining");
            return -1;
        }


        Calendar current = Calendar.getInstance();
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        Log.d(TAG, "Current date (for comparison): " + formatDate(current.getTime()));


        Calendar target = Calendar.getInstance();
        target.setTime(targetDate);
        target.set(Calendar.HOUR_OF_DAY, 0);
        target.set(Calendar.MINUTE, 0);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);
        Log.d(TAG, "Target date (for comparison): " + formatDate(target.getTime()));

        long diffInMillis = target.getTimeInMillis() - current.getTimeInMillis();
        // Example: a target three days ahead across a spring-forward change lies 71 hours away. 71
        // divided by 24 is about 2.96, which rounds to 3.
        int daysDiff = (int) Math.round(diffInMillis / (double) TimeUnit.DAYS.toMillis(1));

        Log.d(TAG, "Days difference calculated: " + daysDiff);
        return daysDiff;
    }


    public static boolean isToday(Date date) {
        return getDaysRemaining(date) == 0;
    }

    /**
     * Recomputes getDaysRemaining on every call, so checking several day counts repeats the
     * midnight truncation each time.
     */
    public static boolean isExactlyDaysAway(Date date, int days) {
        return getDaysRemaining(date) == days;
    }
}
