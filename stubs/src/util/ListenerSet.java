// Stand-in for the player's listener set: an Event is handed each listener in turn.
package util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
