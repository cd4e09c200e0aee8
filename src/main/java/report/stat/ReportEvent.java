/*
 * Concrete event type that buildEvents returns and submitEvents reports.
 */
package report.stat;

import java.util.Map;

public final class ReportEvent extends EventPayload {

    public ReportEvent(String eventId, Map<String, ?> params) {
        super(eventId, params);
    }
}
