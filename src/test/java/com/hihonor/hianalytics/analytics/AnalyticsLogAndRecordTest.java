/*
 * Checks two analytics pieces under Robolectric: the logcat logger must pass each line on to the
 * logger chained after it, and stat records must compare by content, so a set keeps only one of
 * two matching records.
 */
package com.hihonor.hianalytics.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLogAndRecordTest {

    @Test
    public void theLogcatSinkHandsTheLineOnToTheNextSink() {
        List<String> heard = new ArrayList<>();
        AndroidLogger logger = (AndroidLogger) AndroidLogger.create();
        // The chained sink keeps only priority and message, so the assert shows exactly what
        // reached it; tag and extra are not checked.
        logger.next = new BaseLogger() {
            @Override
            public void log(String message, int priority, String tag, String extra) {
                heard.add(priority + " " + message);
            }
        };
        logger.log("upload done", 5, "HiAnalytics", "");
        assertEquals("[5 upload done]", heard.toString());
    }

    @Test
    public void recordsEqualByContentAreOneInASet() {
        StatRecord first = new StatRecord("main", "com.weltario.getup", "20261218", "GMT+08:00",
                "1.0", "1.0", 1000L, "app", "tag", 1);
        StatRecord second = new StatRecord("main", "com.weltario.getup", "20261218", "GMT+08:00",
                "1.0", "1.0", 1000L, "app", "tag", 1);
        // Only the creation time differs between the records, so a set of size one shows that
        // equality and hashing leave that field out.
        second.createTime = first.createTime + 5;
        Set<StatRecord> records = new HashSet<>();
        records.add(first);
        records.add(second);
        assertEquals(1, records.size());
    }
}
