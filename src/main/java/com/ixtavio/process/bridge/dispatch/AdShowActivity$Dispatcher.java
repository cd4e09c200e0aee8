/*
 * Routes bridged calls into an AdShowActivity that is passed in, not created here. Method IDs 1
 * and 2 call showAd or showAdWithCallback once the four arguments pass their type checks. Unlike
 * the Bundle-returning dispatchers, nothing is returned; a mismatch is reported and the activity
 * is finished, so a bad call closes it. init registers the dispatcher with ProcessBridgeActivity
 * rather than DispatcherRegistry.
 */
package com.ixtavio.process.bridge.dispatch;

import android.app.Activity;

import com.ixtavio.mobad.core.act.AdShowActivity;
import com.ixtavio.mobad.core.callback.AdActivityCallback;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.process.bridge.server.BridgeErrorReporter;
import com.ixtavio.process.bridge.server.ProcessBridgeActivity;

public final class AdShowActivity$Dispatcher extends BaseActivityDispatcher {

    public static final String TARGET_CLASS = "com.ixtavio.mobad.core.act.AdShowActivity";

    public static void init() {
        ProcessBridgeActivity.register(TARGET_CLASS, new AdShowActivity$Dispatcher());
    }

    @Override
    public void dispatch(Activity activity, String processId, int methodId, Object[] params) {
        switch (methodId) {
            case 1: {
                // The test is the reverse of the other dispatchers: a match calls the activity and
                // returns early, while a miss breaks out of the switch to the shared
                // report-and-finish step. Callbacks arrive as callback objects, not binders, so no
                // stub wrapping is done.
                if (4 == params.length &&
                    (params[0] == null || params[0] instanceof AdDataContext) &&
                    (params[1] == null || params[1] instanceof ShowConfig) &&
                    (params[2] == null || params[2] instanceof AdActivityCallback) &&
                    (params[3] == null || params[3] instanceof AdPrivacyCallback)) {
                    ((AdShowActivity) activity).showAd((AdDataContext) params[0], (ShowConfig) params[1], (AdActivityCallback) params[2], (AdPrivacyCallback) params[3]);
                    return;
                }
                break;
            }
            case 2: {
                if (4 == params.length &&
                    (params[0] == null || params[0] instanceof AdDataContext) &&
                    (params[1] == null || params[1] instanceof ShowConfig) &&
                    (params[2] == null || params[2] instanceof AdActivityCallback) &&
                    (params[3] == null || params[3] instanceof AdPrivacyCallback)) {
                    ((AdShowActivity) activity).showAdWithCallback((AdDataContext) params[0], (ShowConfig) params[1], (AdActivityCallback) params[2], (AdPrivacyCallback) params[3]);
                    return;
                }
                break;
            }
            default:
                // Unknown IDs finish the activity without any error report.
                activity.finish();
                return;
        }
        BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
            102003, "received params not match");
        activity.finish();
    }
}
