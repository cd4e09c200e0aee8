// Stand-in for R8-outlined helpers (android.support.v4.media.session.a_2): d(startMs, name) logs how long a bridge
// call took, whatever its outcome (the callers run it after success and failure alike); f(prefix, message, tag)
// logs prefix + message.
package android.support.v4.media.session;

import android.util.Log;

import com.ixtavio.cmn.an.log.LogTool;

public final class a_2 {
    private a_2() {
    }

    public static void d(long startMs, String methodName) {
        LogTool.d("mcc_MethodCost", methodName, "cost=", System.currentTimeMillis() - startMs);
    }

    public static void f(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
