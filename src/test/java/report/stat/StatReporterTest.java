/*
 * Checks the stat reporter's merging and event building. mergeStats folds new rows into existing
 * rows with the same dimension and stat object, applying each row's method: COUNT and SUM add,
 * while MAX and MIN keep the extreme. An unmatched row is appended. buildEvents turns a day's rows
 * into one event. Its data JSON groups rows that have a dimension into arrays under the dimension
 * name and puts rows without one under their stat object.
 */
package report.stat;

import static org.junit.Assert.assertEquals;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import statdb.StatDatabase;

@RunWith(RobolectricTestRunner.class)
public class StatReporterTest {

    /**
     * Every row uses the same module and event names, so only dimension, object, method and value
     * differ between them.
     */
    private static StatInfo info(String dimension, String statObj, StatInfo.StatMethod method, long value) {
        StatInfo info = new StatInfo("NetworkKit", "e1");
        info.dimension = dimension;
        info.statObj = statObj;
        info.statMethod = method;
        info.statValue = value;
        return info;
    }

    @Test
    public void mergingCountsSumsAndKeepsExtremes() {
        // The database singleton is assigned to a StatReporter, so it is the reporter under test.
        StatReporter reporter = StatDatabase.getInstance(RuntimeEnvironment.getApplication());
        List<StatInfo> origin = Arrays.asList(
                info("Url", "u", StatInfo.StatMethod.COUNT, 4),
                info("Duration", "t", StatInfo.StatMethod.SUM, 100),
                info("Max", "m", StatInfo.StatMethod.MAX, 7),
                info("Min", "n", StatInfo.StatMethod.MIN, 7));
        List<StatInfo> merged = reporter.mergeStats(origin, Arrays.asList(
                info("Url", "u", StatInfo.StatMethod.COUNT, 1),
                info("Duration", "t", StatInfo.StatMethod.SUM, 25),
                info("Max", "m", StatInfo.StatMethod.MAX, 3),
                info("Min", "n", StatInfo.StatMethod.MIN, 3),
                info("Url", "other", StatInfo.StatMethod.COUNT, 1)));
        // Four matched rows plus the unmatched "other" row give five.
        assertEquals(5, merged.size());
        // COUNT gives 4 + 1 = 5 and SUM 100 + 25 = 125; MAX keeps 7 over 3 and MIN takes 3 over 7.
        assertEquals(5L, (long) merged.get(0).statValue);
        assertEquals(125L, (long) merged.get(1).statValue);
        assertEquals(7L, (long) merged.get(2).statValue);
        assertEquals(3L, (long) merged.get(3).statValue);
        assertEquals("other", merged.get(4).statObj);
    }

    @Test
    public void eventsGroupRowsByDayAndDimension() throws Exception {
        StatReporter reporter = StatDatabase.getInstance(RuntimeEnvironment.getApplication());
        StatInfo plain = info(null, "total", StatInfo.StatMethod.COUNT, 2);
        List<ReportEvent> events = reporter.buildEvents("e1", Arrays.asList(
                info("Url", "u", StatInfo.StatMethod.COUNT, 1), info("Url", "v", StatInfo.StatMethod.COUNT, 3), plain));
        assertEquals(1, events.size());
        JSONObject data = new JSONObject((String) events.get(0).params.get("data"));
        // The event's date is the rows' day as getDateStr formats it.
        assertEquals(plain.getDateStr(), data.getString("date"));
        assertEquals(2, data.getJSONArray("Url").length());
        assertEquals(3, data.getJSONArray("Url").getJSONObject(1).getLong("statValue"));
        // The row without a dimension appears as a plain value keyed by its stat object.
        assertEquals(2, data.getLong("total"));
        // No rows give no events.
        assertEquals(Collections.emptyList(), reporter.buildEvents("e1", Collections.emptyList()));
    }
}
