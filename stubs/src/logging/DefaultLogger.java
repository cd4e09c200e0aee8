// Stand-in for the player SDK's default logger: writes lines at or above its minimum priority to android.util.Log.
package logging;

import android.util.Log;

public final class DefaultLogger implements Logger {
    private final int minPriority;

    public DefaultLogger(int minPriority) {
        this.minPriority = minPriority;
    }

    @Override
    public void print(int priority, String tag, String message, Throwable throwable) {
        if (priority < minPriority) {
            return;
        }
        Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
