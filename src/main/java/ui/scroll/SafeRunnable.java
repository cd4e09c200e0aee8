/*
 * Runs the wrapped Runnable and clears it after a normal return, so later runs do nothing. Any
 * Throwable is caught and its stack trace printed unless it is NoClassDefFoundError; delay is
 * stored but not read here.
 */
package ui.scroll;

import androidx.annotation.Nullable;

public final class SafeRunnable implements Runnable {

    public Runnable delegate;
    public long delay;

    public SafeRunnable(@Nullable Runnable delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }

    @Override public final void run() {
        try {
            if (delegate != null) {
                delegate.run();
                delegate = null;
            }
        } catch (Throwable throwable) {
            if (!(throwable instanceof NoClassDefFoundError)) throwable.printStackTrace();
        }
    }
}
