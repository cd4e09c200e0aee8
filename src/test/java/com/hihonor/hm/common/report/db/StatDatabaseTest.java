/*
 * Runs StatInfoDao against an in-memory StatDatabase. Checks that today's query filters by event
 * id and keeps each row's stat method and value.
 */
package com.hihonor.hm.common.report.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stat.db.StatInfoDao;

@RunWith(RobolectricTestRunner.class)
public class StatDatabaseTest {
    /**
     * Main-thread queries are allowed so the test needs no executor; each test instance gets its
     * own database, which is closed afterwards.
     */
    private final StatDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class)
            .allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void todaysRowsKeepTheirMethodAndValue() throws Exception {
        StatInfoDao dao = db.statDao();
        StatInfo count = StatInfo.newCount("tag", "885601010011", "dim", "host");
        StatInfo sum = StatInfo.newSum("tag", "885601010011", "bytes", 4096L);
        dao.insert(count);
        dao.insert(sum);
        // A row under another event id, which the query must leave out.
        dao.insert(StatInfo.newCount("tag", "885601010012", "other"));

        List<StatInfo> today = dao.getTodayDataByEventId(count.getDateStr(), "885601010011");
        assertEquals(2, today.size());
        // The test doesn't rely on row order from the query, so it picks the sum row by its
        // statObj.
        StatInfo storedSum = today.get(0).statObj.equals("bytes") ? today.get(0) : today.get(1);
        assertEquals(StatInfo.StatMethod.SUM, storedSum.statMethod);
        assertEquals(Long.valueOf(4096L), storedSum.statValue);
        // Rows dated today are not returned as history for today's date.
        assertEquals(0, dao.getHistoryDataByEventId(count.getDateStr(), "885601010011").size());
    }
}
