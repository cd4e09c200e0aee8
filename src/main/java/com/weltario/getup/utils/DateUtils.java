/*
 * Converts server date-time text to epoch milliseconds, and turns milliseconds into the short
 * labels of the message list. Calendar days are compared in the device's default time zone. Text
 * that cannot be parsed gives 0, which getMessageDateStr then shows in the yyyy-MM-dd form because
 * its year differs from the current one.
 */
package com.weltario.getup.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date texts of the message list.
 */
public class DateUtils {

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when it can't be read. */
    public static long dateStrToMillis(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe.
            // Parsing uses the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Today "HH:mm", yesterday "昨天 HH:mm", earlier this year "MM-dd HH:mm", before that
     * "yyyy-MM-dd".
     */
    public static String getMessageDateStr(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Order matters: today is tested before yesterday, and both before the same-year case,
        // which would otherwise take them.
        if (isSameDay(now, time)) {
            return new SimpleDateFormat("HH:mm").format(time.getTime());
        }
        if (isSameDay(yesterday, time)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(time.getTime());
        }
        // Reached for older days of this year and also for later days of this year, which likewise
        // show MM-dd HH:mm.
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm").format(time.getTime());
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(time.getTime());
    }

    /**
     * Year and day-of-year together identify one calendar day; day-of-year alone would match the
     * same date a year apart.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
