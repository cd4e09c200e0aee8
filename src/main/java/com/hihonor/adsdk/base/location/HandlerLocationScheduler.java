/*
 * Keeps the shared LocationProvider's address fresh on the main thread. start refreshes at once if
 * more than thirty minutes have passed since the last start or no address is held yet, then posts
 * a RefreshTask to the main-looper Handler. Each task refreshes and posts the next one, so
 * refreshes repeat every thirty minutes, and each start call begins another such chain.
 */
package com.hihonor.adsdk.base.location;

import android.os.Handler;
import android.os.Looper;

/**
 * 定位刷新调用器
 */
public class HandlerLocationScheduler implements LocationScheduler {

    // 定位刷新间隔，每30分钟刷新一次
    private static final long REFRESH_INTERVAL_MS = 30 * 60 * 1000L;

    // 上一次刷新时间
    private long lastRefreshTime;
    private final Handler handler;

    /**
     * 构造函数
     */
    public HandlerLocationScheduler() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void start() {
        long currentTime = System.currentTimeMillis();
        // lastRefreshTime starts at 0, so on the first call the difference is the whole epoch time
        // and a refresh always happens.
        if (currentTime - lastRefreshTime > REFRESH_INTERVAL_MS
                || LocationProvider.getInstance().getAddress() == null) {
            LocationProvider.getInstance().refresh(1);
        }
        lastRefreshTime = currentTime;
        handler.postDelayed(new RefreshTask(), REFRESH_INTERVAL_MS);
    }

    /**
     * 刷新定位信息
     */
    public class RefreshTask implements Runnable {

        private RefreshTask() {
        }

        @Override
        public void run() {
            LocationProvider.getInstance().refresh(1);
            // The delay is 30 * 60 * 1000 = 1,800,000 ms.
            handler.postDelayed(new RefreshTask(), REFRESH_INTERVAL_MS);
        }
    }
}
