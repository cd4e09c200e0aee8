/*
 * Pairs an event id with its parameter map, stored by reference rather than copied.
 */
package report.stat;

import java.util.Map;

/**
 * 描述唯一事件.
 * eventId 事件ID
 * params 事件详细数据
 */
public class EventPayload {
    public final String eventId;
    public final Map<String, ?> params;

    public EventPayload(String eventId, Map<String, ?> params) {
        this.eventId = eventId;
        this.params = params;
    }
}
