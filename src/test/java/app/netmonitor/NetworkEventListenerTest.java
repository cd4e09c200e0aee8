/*
 * Runs one successful call's events through NetworkEventListener, then reads back today's stat
 * rows for one event id from the shared StatDatabase. Rows are keyed by dimension and object. The
 * test expects a COUNT row for the url without its query string, rows for the response code and
 * the method, and a SUM row for the total duration. The listener's start time must be back at zero
 * once the call ends.
 */
package app.netmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hihonor.hm.common.report.db.StatDatabase;
import com.hihonor.hm.common.report.db.entity.StatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import report.stat.ReportExecutor;

@RunWith(RobolectricTestRunner.class)
public class NetworkEventListenerTest {

    @Test
    public void aFinishedCallIsStoredAsCountsAndDurationsWithoutTheQuery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The query parameter is there so the test can check that the stored url row leaves it
        // out.
        Request request = new Request.Builder().url("http://127.0.0.1:8080/api/list?token=secret").build();
        Call call = new OkHttpClient().newCall(request);
        NetworkEventListener listener = new NetworkEventListener(context);
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        // OkHttp reports events on its own threads; Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            // callStart comes first because it sets the start time that callEnd turns into a
            // duration; get() waits until all three events are handled before querying.
            listener.callStart(call);
            listener.responseHeadersEnd(call, response);
            listener.callEnd(call);
        }).get();

        // The dao takes a yyyy-MM-dd date string, so the query uses today's date in that format.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // The read also runs off the main thread, on ReportExecutor's executor, and get() waits
        // for its result.
        List<StatInfo> rows = ReportExecutor.instance.executor.submit(
                () -> StatDatabase.instance.statDao().getTodayDataByEventId(today, "885601010011")).get();
        Map<String, StatInfo> byDimension = new HashMap<>();
        for (StatInfo row : rows) {
            byDimension.put(row.dimension + "/" + row.statObj, row);
        }
        assertEquals(StatInfo.StatMethod.COUNT, byDimension.get("Url/http://127.0.0.1:8080/api/list").statMethod);
        assertTrue(byDimension.containsKey("Code/code_200"));
        assertTrue(byDimension.containsKey("Method/GET"));
        assertEquals(StatInfo.StatMethod.SUM, byDimension.get("Duration/call_total_time").statMethod);
        assertEquals(0L, listener.callStartTime);
    }
}
