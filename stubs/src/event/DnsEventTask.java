// Stand-in for the HTTP DNS SDK's event delivery task: tells every listener of one event, with the entry's host, type,
// ips and ttl as the message.
package event;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DnsEventTask implements Runnable {
    private final List<DnsEventListener> listeners;
    private final EventType eventType;
    private final DnsData data;

    public DnsEventTask(List<DnsEventListener> listeners, EventType eventType, DnsData data) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.data = data;
    }

    @Override
    public void run() {
        Map<String, Object> message = new HashMap<>();
        message.put("host", data.host);
        message.put("type", data.type);
        message.put("ips", data.ips);
        message.put("ttl", data.ttl);
        for (DnsEventListener listener : listeners) {
            listener.onEvent(eventType, data, message);
        }
    }
}
