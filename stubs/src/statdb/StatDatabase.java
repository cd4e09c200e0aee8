// Stand-in for the network kit's statistics reporter (reached by NetworkEventListener as statdb.StatDatabase): one
// report.stat.StatReporter per process over the Room stat database; getStatInfos gives the rows stored for an event
// (today's and earlier days').
package statdb;

import android.content.Context;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import report.stat.StatReporter;

public final class StatDatabase extends StatReporter {
    private static volatile StatDatabase instance;

    private StatDatabase(Context context) {
        super(context);
    }

    public static StatDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StatDatabase.class) {
                if (instance == null) {
                    instance = new StatDatabase(context);
                }
            }
        }
        return instance;
    }

    public List<StatInfo> getStatInfos(String eventId) throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        List<StatInfo> infos = new ArrayList<>(dao.getTodayDataByEventId(today, eventId));
        infos.addAll(dao.getNonTodayDataByEventId(today, eventId));
        return infos;
    }
}
