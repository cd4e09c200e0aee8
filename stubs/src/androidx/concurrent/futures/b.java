// Stand-in for an R8-outlined helper (androidx.concurrent.futures.b, not part of AndroidX): e(msg, value, tag) logs
// msg + value as a warning under tag.
package androidx.concurrent.futures;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void e(String msg, int value, String tag) {
        Log.w(tag, msg + value);
    }
}
