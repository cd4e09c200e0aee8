// Stand-in for the player SDK's log settings: lines below minLevel are dropped before dispatch.
package logging;

import android.util.Log;

public final class LogSettings {
    public static int minLevel = Log.VERBOSE;
}
