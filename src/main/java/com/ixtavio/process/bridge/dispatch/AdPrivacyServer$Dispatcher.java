/*
 * Routes bridged calls for the privacy server by numeric method ID. Each case checks the argument
 * array, fetches the target from AdPrivacyServer.FACTORY using the context and identify, calls the
 * matching compliance method and packs its boolean result into a Bundle. Calling init registers
 * one dispatcher under TARGET_CLASS with DispatcherRegistry, and that must happen before calls for
 * this class can be routed here. An argument mismatch is reported to BridgeErrorReporter and
 * returned as code 102003; an unknown ID returns 102002 without a report.
 */
package com.ixtavio.process.bridge.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.ixtavio.mobad.ad.privacy.ComplianceInfo;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.svc.AdPrivacyServer;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BundleUtil;
import com.ixtavio.process.bridge.server.BridgeErrorReporter;

public final class AdPrivacyServer$Dispatcher implements IDispatcher {

    /**
     * Registry key, holding the fully qualified name of the target class.
     */
    public static final String TARGET_CLASS = "com.ixtavio.mobad.core.svc.AdPrivacyServer";

    public static void init() {
        DispatcherRegistry.getInstance().register(TARGET_CLASS, new AdPrivacyServer$Dispatcher());
    }

    @Override
    public Bundle dispatch(Context context, String processId, final IBridgeTargetIdentify identify, int methodId,
        Object[] params) {
        switch (methodId) {
            // IDs 1, 2 and 3 map to applyCompliance, updateCompliance and checkCompliance, and all
            // three take the same two arguments.
            case 1: {
                // Exactly two arguments are required. Each may be null, but otherwise they must be
                // a ComplianceInfo and an IBinder, so a one-element array or a String in slot 1
                // fails here.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof ComplianceInfo) ||
                    !(params[1] == null || params[1] instanceof IBinder)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                // The raw binder is wrapped as an AdPrivacyCallback proxy before the call, and
                // boolean.class tells BundleUtil the type of the returned value.
                return BundleUtil.packageBundle(
                    ((AdPrivacyServer) AdPrivacyServer.FACTORY.getInstance(context, identify)).applyCompliance((ComplianceInfo) params[0], AdPrivacyCallback.Stub.asInterface((IBinder) params[1])),
                    boolean.class);
            }
            case 2: {
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof ComplianceInfo) ||
                    !(params[1] == null || params[1] instanceof IBinder)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                return BundleUtil.packageBundle(
                    ((AdPrivacyServer) AdPrivacyServer.FACTORY.getInstance(context, identify)).updateCompliance((ComplianceInfo) params[0], AdPrivacyCallback.Stub.asInterface((IBinder) params[1])),
                    boolean.class);
            }
            case 3: {
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof ComplianceInfo) ||
                    !(params[1] == null || params[1] instanceof IBinder)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                return BundleUtil.packageBundle(
                    ((AdPrivacyServer) AdPrivacyServer.FACTORY.getInstance(context, identify)).checkCompliance((ComplianceInfo) params[0], AdPrivacyCallback.Stub.asInterface((IBinder) params[1])),
                    boolean.class);
            }
            default:
                // The unknown ID is echoed in the message, for example methodId:4.
                return BundleUtil.makeBundle(102002, "methodId:" + methodId);
        }
    }
}
