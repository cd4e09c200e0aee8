// Stand-in for the player listener list: an Event is handed each listener in turn.
package listener;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
