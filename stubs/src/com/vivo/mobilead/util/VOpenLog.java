// Stand-in for the vivo ad SDK open-API log: errors go to android.util.Log.
package com.vivo.mobilead.util;

import android.util.Log;

public final class VOpenLog {
    private VOpenLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
