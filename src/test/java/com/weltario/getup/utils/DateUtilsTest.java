/*
 * Checks how message times are shortened: a time today shows only hours and minutes, yesterday
 * gets the 昨天 prefix, older dates show the date alone, and a string that cannot be parsed gives 0
 * millis.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static String at(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    @Test
    public void messageTimeIsShortenedByAge() {
        Calendar c = Calendar.getInstance();
        // Fixed at 00:05 so the expected text is known; the seconds keep their current value,
        // since the output drops them.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        assertEquals("00:05", DateUtils.getMessageDateStr(DateUtils.dateStrToMillis(at(c))));
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 00:05", DateUtils.getMessageDateStr(DateUtils.dateStrToMillis(at(c))));
        assertEquals("2019-03-04", DateUtils.getMessageDateStr(DateUtils.dateStrToMillis("2019-03-04 08:00:00")));
        assertEquals(0, DateUtils.dateStrToMillis("not a date"));
    }
}
