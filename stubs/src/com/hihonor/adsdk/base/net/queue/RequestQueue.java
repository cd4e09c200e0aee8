// Stand-in for the Honor ad SDK request queue: a finished load is logged and dropped.
package com.hihonor.adsdk.base.net.queue;

import com.hihonor.adsdk.common.log.Logger2;

public final class RequestQueue {
    private static final RequestQueue INSTANCE = new RequestQueue();

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public void onRequestFinished(Object task) {
        Logger2.info("RequestQueue", "request finished: " + task);
    }
}
