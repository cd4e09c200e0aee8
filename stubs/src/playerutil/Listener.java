// Stand-in for the player's listener set: an Event is handed each listener in turn.
package playerutil;

public final class Listener {
    public interface Event {
        void invoke(Object listener);
    }
}
