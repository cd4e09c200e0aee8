/*
 * Singleton that counts ad requests and exposures and gates exposures per ad type within fixed
 * time windows. Windows are counted from startTime, which initStartTime sets once from the
 * elapsed-realtime clock; until then every window index is 0. Callers ask checkFrequency before
 * showing an ad of a type and call incrementExpose after it. recordRequest and recordExpose keep
 * totals and a per-minute count and notify the single listener on a pool thread. updateConfig sets
 * the window length and per-type cap and clears per-type state, but leaves the totals untouched.
 */
package com.ixtavio.cmn;

import android.os.SystemClock;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.mobad.config.AdFrequencyConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告次数控制和频率控制
 * - 限制广告曝光和请求次数，控制广告展示频率
 */
public class AdFrequencyController {

    private static final String TAG_TAB = "AdFrequencyController";

    private static volatile AdFrequencyController instance;

    private volatile FrequencyListener listener;

    /**
     * Elapsed-realtime millis captured by initStartTime; -1 means not started, which makes
     * computeCycle return 0.
     */
    private long startTime = -1L;

    /**
     * Window length in seconds and the per-type exposure cap per window; either one at 0 or below
     * turns off per-type gating in checkFrequency.
     */
    private volatile int exposeInterval = 0;
    private volatile int exposeLimit = 0;

    // 请求次数计数（原子操作）
    private final AtomicInteger requestCount = new AtomicInteger(0);

    // 曝光次数计数
    private volatile int exposeCount = 0;

    /**
     * Exposures in the current 60-second window and that window's index; the initial -1 forces a
     * reset on the first recordExpose.
     */
    private volatile int minuteExposeCount = 0;
    private volatile int minuteCycle = -1;

    /**
     * Per ad type: its exposure count in the current window, and the window index that count
     * belongs to.
     */
    private final Map<Integer, Integer> adTypeExposeCounts = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> adTypeCycles = new ConcurrentHashMap<>();

    private AdFrequencyController() {
    }

    public static AdFrequencyController getInstance() {
        if (instance == null) {
            synchronized (AdFrequencyController.class) {
                if (instance == null) {
                    instance = new AdFrequencyController();
                }
            }
        }
        return instance;
    }

    /**
     * Index of the whole window elapsed since startTime, e.g. interval 30 and 95 000 ms elapsed
     * gives 95 / 30 = 3. Returns 0 for a non-positive interval or before initStartTime, so all
     * calls share window 0 then.
     */
    private int computeCycle(int intervalSeconds) {
        if (intervalSeconds <= 0) return 0;
        if (startTime == -1L) return 0;
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000L / intervalSeconds);
    }

    /**
     * Windows are fixed 60-second slots counted from startTime, not a sliding minute; the count is
     * zeroed on entering a new slot and then bumped. Called only under the lock in recordExpose.
     */
    private void updateMinuteCycle() {
        int cycle = computeCycle(60);
        if (cycle != minuteCycle) {
            minuteExposeCount = 0;
            minuteCycle = cycle;
            LogTool.d(TAG_TAB, "new minute cycle, reset minute count", cycle);
        }
        minuteExposeCount++;
    }

    public synchronized void updateConfig(int newInterval, int newLimit) {
        int oldInterval = exposeInterval;
        int oldLimit = exposeLimit;
        if (oldInterval == newInterval && oldLimit == newLimit) {
            return;
        }
        exposeInterval = newInterval;
        exposeLimit = newLimit;
        adTypeExposeCounts.clear();
        adTypeCycles.clear();
        LogTool.d(TAG_TAB, "updateConfig interval", newInterval, "count", newLimit, "reset all counts");
    }

    public void setListener(FrequencyListener listener) {
        this.listener = listener;
    }

    public boolean checkFrequency(int adType) {
        if (!AdFrequencyConfig.isEnabled()) {
            return true;
        }
        int interval = exposeInterval;
        int limit = exposeLimit;
        if (interval <= 0 || limit <= 0) return true;
        int cycle = computeCycle(interval);
        Integer cachedCycle = adTypeCycles.get(adType);
        int lastCycle = cachedCycle != null ? cachedCycle : -1;

        // A type never seen, or last checked in an earlier window, has its count restarted at 0
        // for the current window.
        if (cycle != lastCycle) {
            adTypeExposeCounts.put(adType, 0);
            adTypeCycles.put(adType, cycle);
            LogTool.d(TAG_TAB, "new cycle, reset count for adType", adType, "cycle", cycle);
        }

        Integer cachedCount = adTypeExposeCounts.get(adType);
        Integer currentCount = cachedCount != null ? cachedCount : 0;
        // With limit 3, counts 0 to 2 allow and 3 denies; checking does not count an exposure,
        // incrementExpose does.
        boolean allow = currentCount < limit;
        LogTool.d(TAG_TAB, "checkFrequency adType", adType, "currentCount", currentCount, "exposeCount", limit, "allow", allow);
        return allow;
    }

    public void initStartTime() {
        if (startTime == -1L) {
            startTime = SystemClock.elapsedRealtime();
            LogTool.d(TAG_TAB, "init time set", startTime);
        }
    }

    public void incrementExpose(int adType) {
        int newCount;
        synchronized (adTypeExposeCounts) {
            Integer cached = adTypeExposeCounts.get(adType);
            int currentCount = cached != null ? cached : 0;
            newCount = currentCount + 1;
            adTypeExposeCounts.put(adType, newCount);
        }
        LogTool.d(TAG_TAB, "incrementExpose adType", adType, "newCount", newCount);
    }

    public void recordRequest() {
        int newCount = requestCount.incrementAndGet();
        final FrequencyListener l = listener;
        LogTool.d(TAG_TAB, "recordRequest count", newCount);
        if (l != null) {
            ThreadPools.getExecutor().execute(new Runnable() {
                public void run() {
                    try {
                        l.onRequestCountChanged();
                    } catch (Exception e) {
                        LogTool.e(TAG_TAB, "onRequestCountChanged error", e);
                    }
                }
            });
        }
    }

    public void recordExpose() {
        FrequencyListener l;
        synchronized (this) {
            exposeCount++;
            updateMinuteCycle();
            int total = exposeCount;
            int minute = minuteExposeCount;
            l = listener;
            LogTool.d(TAG_TAB, "recordExpose exposeCount", total, "minuteExposeCount", minute);
        }
        // The listener is read under the lock but called outside it on a pool thread, so callbacks
        // run asynchronously and their exceptions are only logged.
        if (l != null) {
            final FrequencyListener target = l;
            ThreadPools.getExecutor().execute(new Runnable() {
                public void run() {
                    try {
                        target.onExposeCountChanged();
                    } catch (Exception e) {
                        LogTool.e(TAG_TAB, "onExposeCountChanged error", e);
                    }
                }
            });
        }
    }

    public int getRequestCount() {
        return requestCount.get();
    }

    public int getExposeCount() {
        return exposeCount;
    }

    public int getMinuteExposeCount() {
        return minuteExposeCount;
    }

    /**
     * 曝光/请求次数变化监听器
     */
    public interface FrequencyListener {
        void onRequestCountChanged();
        void onExposeCountChanged();
    }
}
