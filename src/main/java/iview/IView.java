package iview;

/**
 * View side of the app's MVP screens: what a screen's getIView() hands to its presenter.
 */
public interface IView {
}
