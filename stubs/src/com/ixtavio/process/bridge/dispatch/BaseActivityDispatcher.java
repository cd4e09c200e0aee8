// Stand-in for the ixtavio process-bridge dispatcher of calls that run on an activity instance.
package com.ixtavio.process.bridge.dispatch;

import android.app.Activity;

public abstract class BaseActivityDispatcher {
    public abstract void dispatch(Activity activity, String processId, int methodId, Object[] params);
}
