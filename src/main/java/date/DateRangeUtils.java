/*
 * Both dates come from monday(), which parses the day and steps back to that week's Monday; the
 * end date is six days later.
 */
package date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The week (Monday to Sunday) around a day given as yyyy-MM-dd; a day that doesn't parse stands
 * for today.
 */
public class DateRangeUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    public static String getStartDate(String day) {
        return format(monday(day));
    }

    public static String getEndDate(String day) {
        Calendar calendar = monday(day);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return format(calendar);
    }

    private static Calendar monday(String day) {
        Calendar calendar = Calendar.getInstance();
        // Only ParseException is caught, and the calendar then keeps the current date.
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(day));
        } catch (ParseException e) {
            // today
        }
        // DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so a Sunday steps back (1 - 2 + 7) % 7 =
        // 6 days and a Wednesday steps back 2.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return calendar;
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
