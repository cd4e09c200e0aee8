/*
 * Receives HTTP DNS events and only writes each event type with its message map to the debug log;
 * the DnsData argument is not used.
 */
package com.hihonor.adsdk.base.net.dns;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import java.util.Map;

import event.DnsEventListener;

/**
 * Dns事件监听器，仅用于本地打印日志。
 */
public class DnsEventLogger implements DnsEventListener {
    private static final String TAG = "HnDnsEventListener";

    @Override
    public void onEvent(EventType eventType, DnsData data, Map<String, Object> message) {
        // eventType must not be null, because name() is called on it.
        Logger2.debug(TAG, (Object) ("eventType: " + eventType.name() + ", message = " + message));
    }
}
