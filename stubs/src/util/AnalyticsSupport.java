// Stand-in for the player analytics support: a ListenerHolder hands each listener the events of one iteration.
package util;

public final class AnalyticsSupport {
    public interface ListenerHolder {
        void dispatchEvents(Object listener, EventSet events);
    }
}
