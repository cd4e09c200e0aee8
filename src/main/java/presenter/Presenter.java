package presenter;

/**
 * Presenter side of the app's MVP screens, bound to a view of type V.
 */
public interface Presenter<V> {
}
