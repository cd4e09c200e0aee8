// Stand-in for the vivo ad SDK log: writes to android.util.Log under the tag given (or "VADLog").
package com.vivo.mobilead.util;

import android.util.Log;

public final class VADLog {
    private VADLog() {
    }

    public static void print(Throwable t) {
        Log.w("VADLog", t);
    }

    public static void print(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
