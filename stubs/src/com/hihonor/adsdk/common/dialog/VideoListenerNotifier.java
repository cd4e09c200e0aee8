// Stand-in for the Honor ad SDK listener dispatch helper: runs the action on the listener when there is one.
package com.hihonor.adsdk.common.dialog;

public final class VideoListenerNotifier {
    private VideoListenerNotifier() {
    }

    public static <T> void dispatch(T listener, ElementAction<T> action) {
        if (listener != null && action != null) {
            action.accept(listener);
        }
    }
}
