/*
 * Collects per-event statistics, stores them in a local Room database merged with that day's rows,
 * and later reports stored rows to an analytics instance. EventBuilder gathers StatInfo items, and
 * flush queues two tasks on the shared single-thread executor: a database write, then a
 * query-and-submit step. Because that executor runs tasks in order, the write finishes before the
 * query. The query step groups the returned rows by date into one JSON "data" event per date,
 * submits them, then deletes those rows. The database singleton is created lazily and shared by
 * every reporter.
 */
package report.stat;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import com.weltario.getup.R;
import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.hianalytics.process.HiAnalyticsManager;
import com.hihonor.hm.common.report.db.StatDatabase;
import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import stat.db.StatInfoDao;

public abstract class StatReporter {
    /**
     * Taken from the shared StatDatabase in the constructor and used only from executor tasks.
     */
    public StatInfoDao dao;
    /**
     * Null when no instance could be found or built; queryAndSubmit and submitEvents then do
     * nothing, and stored rows stay in the database.
     */
    public HiAnalyticsInstance analytics;
    /**
     * Builds the StatInfo list for one event id under tag "NetworkKit"; add methods return this so
     * calls can be chained before flush.
     */
    public final class EventBuilder {
        public final ArrayList<StatInfo> infos = new ArrayList<>();
        public final String eventId;
        public final String tag;

        public EventBuilder(String eventId) {
            this.tag = "NetworkKit";
            this.eventId = eventId;
        }

        /**
         * 计数.
         * @param dimension 指定数维度(可空)
         * @param statObj 用于记录的统计项目
         */
        public final EventBuilder addCount(@Nullable String dimension, @NonNull String statObj) {
            // Each count entry starts at 1; on merge a matching stored row gains 1, whatever this
            // value is.
            StatInfo info = new StatInfo(tag, eventId);
            info.dimension = dimension;
            info.statObj = statObj;
            info.statMethod = StatInfo.StatMethod.COUNT;
            info.statValue = 1L;
            infos.add(info);
            return this;
        }

        /**
         * 耗时.
         * @param statObj 用于记录的统计项目
         * @param duration 耗时时长
         */
        public final EventBuilder addDuration(@NonNull String statObj, long duration) {
            StatInfo info = new StatInfo(tag, eventId);
            // Duration entries always use dimension "Duration" and SUM, so a stored 120 plus a new
            // 30 merges to 150.
            info.dimension = "Duration";
            info.statObj = statObj;
            info.statMethod = StatInfo.StatMethod.SUM;
            info.statValue = duration;
            infos.add(info);
            return this;
        }

        /**
         * 在后台线程将事件落库, 后提交事件给 HiAnalytics.
         */
        public final void flush() {
            // Both tasks share the single-thread executor, so the submit step always runs after
            // this builder's write.
            ReportExecutor reportExecutor = ReportExecutor.instance;
            // 落库
            reportExecutor.executor.execute(() -> updateToDatabase(eventId, infos));
            // 提交事件
            reportExecutor.executor.execute(new QueryAndSubmitTask(StatReporter.this, eventId));
        }
    }

    public StatReporter(@NonNull Context context) {
        // 初始化本地统计数据库
        if (StatDatabase.instance == null) {
            // The null check is repeated inside the lock so that constructors racing here build
            // only one database.
            synchronized (StatDatabase.class) {
                if (StatDatabase.instance == null) {
                    // The application context is preferred so the singleton does not hold a
                    // short-lived context; the given context is used only when that is null.
                    // Multi-instance invalidation lets Room instances on the same file in other
                    // processes see changes.
                    StatDatabase.instance = Room
                            .databaseBuilder(
                                    context.getApplicationContext() == null ? context : context.getApplicationContext(),
                                    StatDatabase.class, "hm_report_stat.db")
                            .enableMultiInstanceInvalidation()
                            .build();
                }
            }
        }

        // 初始化 HiAnalytics 统计实例
        dao = StatDatabase.instance.statDao();
        // Reuses an instance already registered under "NetworkKit"; otherwise it builds one with
        // the collect URL from resources.
        analytics = HiAnalyticsManager.getInstanceByTag("NetworkKit");
        if (analytics == null) {
            String collectUrl = context.getString(R.string.collect_url);
            HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setCollectURL(collectUrl).build();
            analytics = new HiAnalyticsInstance.Builder(context)
                    .setOperConf(config).create("NetworkKit");
            if (analytics != null) {
                analytics.setAppid("com.hihonor.hm");
            }
        }
    }

    /**
     * 更新数据库.
     * @param eventId 事件ID
     * @param newStats 更新的事件数据
     */
    private void updateToDatabase(@NonNull String eventId, @NonNull List<StatInfo> newStats) {
        // Runs on the executor. Any exception is only logged, so that batch of statistics is
        // dropped rather than retried.
        try {
            // Locale.ENGLISH keeps the yyyy-MM-dd key in ASCII digits on every device locale, so
            // it matches the stored day strings.
            String dateToday = (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).format(new Date());
            Log.d("StatReporter", "[updateToDatabase] time start=" + System.currentTimeMillis());
            // 获取当天原始数据
            List<StatInfo> originTodayStats = dao.getTodayDataByEventId(dateToday, eventId);
            if (originTodayStats.isEmpty()) {
                // 数据库中没有旧数据, 不需要合并.
                dao.insertAll(newStats);
            } else {
                // Only stored rows that matched a new item, plus unmatched new items, are passed
                // to insertAll; other stored rows for today are not touched.
                List<StatInfo> mergedNewTodayStats = mergeStats(originTodayStats, newStats);
                dao.insertAll(mergedNewTodayStats);
            }
            Log.d("StatReporter", "[updateToDatabase] time end=" + System.currentTimeMillis());
        } catch (Exception e) {
            Log.w("StatReporter", "[updateToDatabase] update database error: " + e.getMessage());
        }
    }

    /**
     * 合并统计项.
     * 相同记录的值合并到数据库中的原记录上, 未匹配的新记录直接加入结果, 空记录被忽略.
     * @param originStats 来自数据库的统计数据
     * @param newStats 本次新增的统计数据
     */
    @NonNull
    public final List<StatInfo> mergeStats(@NonNull List<StatInfo> originStats, @NonNull List<StatInfo> newStats) {
        // For each non-null new item, the first stored row that isSame reports a match takes the
        // merged value in place and is added to the result. If two new items match the same stored
        // row, that row object is added twice with both updates applied. New items with no match
        // are added as they are.
        List<StatInfo> mergedList = new ArrayList<>();
        for (StatInfo newS : newStats) {
            boolean mergeFlag = false;
            if (newS != null) {
                for (StatInfo oldS : originStats) {
                    if (!oldS.isSame(newS)) {
                        continue;
                    }
                    mergeFlag = true;
                    // 是相同记录, 按统计方式更新value
                    Long resultValue;
                    switch (newS.statMethod) {
                        case COUNT:
                            // COUNT adds exactly 1 per matching item, e.g. stored 4 becomes 5.
                            resultValue = oldS.statValue + 1L;
                            break;
                        case SUM:
                            // SUM adds the new value (100 + 20 = 120), MAX keeps the larger
                            // (max(7, 3) = 7), and MIN keeps the smaller.
                            resultValue = oldS.statValue + newS.statValue;
                            break;
                        case MAX:
                            resultValue = Math.max(oldS.statValue, newS.statValue);
                            break;
                        case MIN:
                            resultValue = Math.min(oldS.statValue, newS.statValue);
                            break;
                        default:
                            // Any other method replaces the stored value with the new one.
                            resultValue = newS.statValue;
                            break;
                    }
                    // The value is written onto the stored row object itself, so insertAll writes
                    // the updated number for that row.
                    oldS.statValue = resultValue;

                    mergedList.add(oldS);
                    break;
                }
            }
            // 旧数据库中没有, 该对象合并到新list
            if (newS != null && !mergeFlag) {
                mergedList.add(newS);
            }
        }
        return mergedList;
    }

    /**
     * 查询并提交.
     * @param eventId 事件ID
     */
    void queryAndSubmit(String eventId) {
        // Locking on the reporter keeps calls on the same reporter from querying, submitting and
        // deleting the same rows at once.
        synchronized (StatReporter.this) {
        if (analytics == null) {
            return;
        }
        try {
            String dateToday = (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).format(new Date());
            List<StatInfo> historyStats = dao.getHistoryDataByEventId(dateToday, eventId);
            // Rows are deleted only if submitEvents returns without throwing; an exception skips
            // the delete and leaves them for a later call.
            if (historyStats != null && !historyStats.isEmpty()) {
                submitEvents(buildEvents(eventId, historyStats));
                // 成功调用才能删除对应数据库条目
                dao.delete(historyStats);
            }
        } catch (Exception e) {
            Log.w("StatReporter", "[queryAndSubmit] " + e.getMessage());
        }}
    }

    /**
     * 构造事件, 按日期分组, 每个日期生成一个事件, 其 "data" 参数为如下json:
     * {
     *     date: date,
     *     dim1: [{statObj, statMethod, statValue}],
     *     statObj: statValue,
     * }
     * @param eventId 事件id
     * @param sourceList 事件统计数据
     */
    @NonNull
    public final List<ReportEvent> buildEvents(@NonNull String eventId, @NonNull List<StatInfo> sourceList) {
        // Groups rows by getDateStr into one JSON object per date, each holding its own "date"
        // key. A row with a dimension is added as {statObj, statMethod, statValue} to the array
        // named by that dimension. A row without one is stored as statObj → statValue, and a later
        // row with the same statObj on that date overwrites it. Example for date D:
        // {"date":D,"a":3,"Duration":[{"statObj":"dns","statMethod":"SUM","statValue":120}]}.
        List<ReportEvent> eventList = new ArrayList<>();
        try {
            JSONObject eventObj = new JSONObject();
            for (StatInfo info : sourceList) {
                String date = info.getDateStr();
                // optJSONObject returns null for a date not seen yet, which creates its object.
                JSONObject dateObj = eventObj.optJSONObject(date);
                if (dateObj == null) {
                    dateObj = new JSONObject();
                    eventObj.put(date, dateObj);
                    dateObj.put("date", date);
                }
                if (info.dimension != null) {
                    // 维度存在, 以json.array格式存储value
                    JSONArray dimensionArray = dateObj.optJSONArray(info.dimension);
                    if (dimensionArray == null) {
                        dimensionArray = new JSONArray();
                        dateObj.put(info.dimension, dimensionArray);
                    }

                    JSONObject element = new JSONObject();
                    element.put("statObj", info.statObj);
                    element.put("statMethod", info.statMethod.name());
                    element.put("statValue", info.statValue);
                    dimensionArray.put(element);
                } else {
                    dateObj.put(info.statObj, info.statValue);
                }
            }

            for (Iterator<String> iterator = eventObj.keys(); iterator.hasNext(); ) {
                String dateKey = iterator.next();
                JSONObject data = eventObj.optJSONObject(dateKey);
                Map<String, Object> params = new LinkedHashMap<>();
                // The whole per-date object is sent as one string under "data", giving one
                // ReportEvent per distinct date.
                params.put("data", data.toString());
                eventList.add(new ReportEvent(eventId, params));
            }
            return eventList;
        } catch (Exception e) {
            // Any JSON error discards the whole batch and returns an empty list.
            return Collections.emptyList();
        }
    }

    /**
     * 提交到 HiAnalytics.
     * @param eventList 待提交的事件
     */
    public final void submitEvents(@NonNull List<ReportEvent> eventList) {
        // Each event is sent through onStreamEvent with its params turned into strings; nothing is
        // sent when analytics is null.
        if (analytics != null) {
            for (ReportEvent event : eventList) {
                // 统计事件上报
                analytics.onStreamEvent(0, event.eventId, toStringMap(event.params));
                Log.d("StatReporter", "submit event done. eventId= " + event.eventId);
            }
        }
    }

    /**
     * 将{@link ReportEvent#params}转换为 onStreamEvent 所需的 LinkedHashMap<String, String>.
     * @param map 待转换数据
     * @return LinkedHashMap<String, String>
     */
    @NonNull
    private LinkedHashMap<String, String> toStringMap(@Nullable Map<String, ?> map) {
        // A null map gives an empty map; each value goes through String.valueOf, so null values
        // become "null", and entry order is kept.
        LinkedHashMap<String, String> stringMap = new LinkedHashMap<>();
        if (map == null) {
            return stringMap;
        }

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            stringMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return stringMap;
    }
}
