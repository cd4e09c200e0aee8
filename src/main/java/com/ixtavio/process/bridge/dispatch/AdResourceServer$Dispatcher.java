/*
 * Routes bridged calls for the resource server. Method ID 1 checks for one ResourceRequestData
 * argument, fetches the server from AdResourceServer.FACTORY and returns its loadResource result
 * packed as a ResourceResultData Bundle; init registers the dispatcher under TARGET_CLASS.
 */
package com.ixtavio.process.bridge.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.ixtavio.mobad.core.entity.ResourceRequestData;
import com.ixtavio.mobad.core.entity.ResourceResultData;
import com.ixtavio.mobad.core.svc.AdResourceServer;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BundleUtil;
import com.ixtavio.process.bridge.server.BridgeErrorReporter;

public final class AdResourceServer$Dispatcher implements IDispatcher {

    public static final String TARGET_CLASS = "com.ixtavio.mobad.core.svc.AdResourceServer";

    public static void init() {
        DispatcherRegistry.getInstance().register(TARGET_CLASS, new AdResourceServer$Dispatcher());
    }

    @Override
    public Bundle dispatch(Context context, String processId, final IBridgeTargetIdentify identify, int methodId,
        Object[] params) {
        switch (methodId) {
            case 1: {
                // A null request passes this check and is handed to loadResource as null, while a
                // wrong count or type is reported and returned as 102003.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof ResourceRequestData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                return BundleUtil.packageBundle(
                    ((AdResourceServer) AdResourceServer.FACTORY.getInstance(context, identify)).loadResource((ResourceRequestData) params[0]),
                    ResourceResultData.class);
            }
            default:
                // Any other ID, including 0, gets 102002 and no error report.
                return BundleUtil.makeBundle(102002, "methodId:" + methodId);
        }
    }
}
