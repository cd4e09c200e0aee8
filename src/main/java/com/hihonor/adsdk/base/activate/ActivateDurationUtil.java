/*
 * Computes how many seconds of a configured display duration remain since an activation start
 * time, logging the result.
 */
package com.hihonor.adsdk.base.activate;

import android.os.SystemClock;

import com.hihonor.adsdk.common.log.Logger2;

public class ActivateDurationUtil {
    private static final String TAG = "ActiveResultDispatchUtil";

    /**
     * 计算剩余展示时长（秒）.
     *
     * @param actionDuration 配置的展示时长（秒）
     * @param startTime   activate开始时间
     * @return 剩余秒数，配置时长不大于0时返回0
     */
    public static int computeRemainingSeconds(int actionDuration, long startTime) {
        if (actionDuration <= 0) {
            Logger2.info(TAG, "onStart action_duration_open but currentTime <= 0");
            return 0;
        }
        // startTime must come from SystemClock.elapsedRealtime; elapsed milliseconds are truncated
        // to whole seconds, so 10 configured and 3500 ms elapsed give 7, and 15000 ms give -5.
        int durationSeconds = (int) (actionDuration - (SystemClock.elapsedRealtime() - startTime) / 1000L);
        Logger2.info(TAG, "onStart durationSeconds: " + durationSeconds);
        return durationSeconds;
    }
}
