// Stand-in for the HiAnalytics log event: its log tag and event id.
package event;

public class LogEvent {
    public String logTag;
    public String eventId;
}
