// Stand-in for the callbacks dispatcher: an Action is handed each callback.
package callbacks;

public final class Dispatcher {
    public interface Action {
        void accept(Object callback);
    }
}
