// Stand-in for an R8-outlined helper (androidx.activity.a_2, not part of AndroidX): g(startMs, name, t) reports a
// bridge call as failed with its duration (MethodReporter.reportFailure).
package androidx.activity;

import com.ixtavio.mobad.core.util.MethodReporter;

public final class a_2 {
    private a_2() {
    }

    public static void g(long startMs, String methodName, Throwable t) {
        MethodReporter.reportFailure(methodName, System.currentTimeMillis() - startMs, t);
    }
}
