/*
 * Generates request ids that join one lazily created random UUID, a kind tag, the time in
 * milliseconds and a shared counter. Class-level synchronization serializes the counter and the
 * UUID creation.
 */
package com.ixtavio.mobae.base.util.data;

import android.text.TextUtils;

import java.util.UUID;

public class IdGenerator {

    public static synchronized String nextDpRequestId() {
        // The counter is post-incremented and shared by both kinds: the first id ends in -0, and
        // an ahpReq id issued next ends in -1.
        return getSessionTraceId() + "-dpReq-" + System.currentTimeMillis() + "-" + sCounter++;
    }

    public static synchronized String nextAhpRequestId() {
        return getSessionTraceId() + "-ahpReq-" + System.currentTimeMillis() + "-" + sCounter++;
    }

    private static String getSessionTraceId() {
        if (TextUtils.isEmpty(sTraceId)) {
            sTraceId = UUID.randomUUID().toString();
        }
        return sTraceId;
    }

    private static volatile long sCounter;
    private static volatile String sTraceId = "";
}
