/*
 * Routes bridged calls for AhpModule. Method ID 0 takes one AppHomePageRequest, fetches the module
 * from AhpModule.FACTORY and returns the executeAppHomePage result packed as an AppHomePageResult
 * Bundle; init registers the dispatcher under TARGET_CLASS.
 */
package com.ixtavio.process.bridge.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.opos.sv.interapi.ahp.AhpModule;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageRequest;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageResult;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BundleUtil;
import com.ixtavio.process.bridge.server.BridgeErrorReporter;

public final class AhpModule$Dispatcher implements IDispatcher {

    public static final String TARGET_CLASS = "com.heytap.msp.opos.sv.interapi.ahp.AhpModule";

    public static void init() {
        DispatcherRegistry.getInstance().register(TARGET_CLASS, new AhpModule$Dispatcher());
    }

    @Override
    public Bundle dispatch(Context context, String processId, final IBridgeTargetIdentify identify, int methodId,
        Object[] params) {
        switch (methodId) {
            // IDs start at 0 here, unlike the 1-based numbering of the ad server dispatchers, so
            // ID 1 falls to the default branch.
            case 0: {
                // One slot only: null passes, and a different type or count is reported and
                // returned as 102003.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof AppHomePageRequest)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                return BundleUtil.packageBundle(
                    ((AhpModule) AhpModule.FACTORY.getInstance(context, identify)).executeAppHomePage((AppHomePageRequest) params[0]),
                    AppHomePageResult.class);
            }
            default:
                return BundleUtil.makeBundle(102002, "methodId:" + methodId);
        }
    }
}
