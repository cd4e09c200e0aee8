/*
 * Routes bridged calls for the main ad server by method ID, from 1 to 16: kit info, ad loading and
 * requesting, template display, HTML and URL rendering, and event reports. Each case fetches the
 * server from AdServer.FACTORY with the caller's context and identify, validates the argument
 * array where the method takes arguments, and casts each slot to the expected type. Only ID 1
 * returns data; every other ID calls a void method and answers with code 0 and an empty message
 * once that call returns. init must register the dispatcher with DispatcherRegistry under
 * TARGET_CLASS before routing can reach it.
 */
package com.ixtavio.process.bridge.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.ixtavio.mobad.core.callback.AdLoadCallback;
import com.ixtavio.mobad.core.callback.AdRequestCallback;
import com.ixtavio.mobad.core.callback.AdTemplateShowCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.KitInfo;
import com.ixtavio.mobad.core.entity.ShowTemplateConfig;
import com.ixtavio.mobad.core.entity.data.AdClickData;
import com.ixtavio.mobad.core.entity.data.AdCloseData;
import com.ixtavio.mobad.core.entity.data.AdDestroyData;
import com.ixtavio.mobad.core.entity.data.AdExposeData;
import com.ixtavio.mobad.core.entity.data.AdFeedBackData;
import com.ixtavio.mobad.core.entity.data.AdProcessData;
import com.ixtavio.mobad.core.entity.data.AdRenderData;
import com.ixtavio.mobad.core.entity.data.CoreAdRequest;
import com.ixtavio.mobad.core.entity.data.RenderData;
import com.ixtavio.mobad.core.svc.AdServer;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BundleUtil;
import com.ixtavio.process.bridge.server.BridgeErrorReporter;

public final class AdServer$Dispatcher implements IDispatcher {

    /**
     * Key under which init registers this dispatcher.
     */
    public static final String TARGET_CLASS = "com.ixtavio.mobad.core.svc.AdServer";

    /**
     * Creates one dispatcher instance and registers it. Calling init again registers a new
     * instance under the same key, and DispatcherRegistry decides what that does.
     */
    public static void init() {
        DispatcherRegistry.getInstance().register(TARGET_CLASS, new AdServer$Dispatcher());
    }

    @Override
    public Bundle dispatch(Context context, String processId, final IBridgeTargetIdentify identify, int methodId,
        Object[] params) {
        // The slot checks accept null for every typed parameter, so a null reaches the server
        // method unchanged.
        switch (methodId) {
            // Kit info takes no arguments, so params is neither checked nor read, and the KitInfo
            // result is packed with its class for the caller.
            case 1: {
                return BundleUtil.packageBundle(
                    ((AdServer) AdServer.FACTORY.getInstance(context, identify)).getKitInfo(),
                    KitInfo.class);
            }
            case 2: {
                // Load request: slot 0 is the CoreAdRequest and slot 1 the binder that is wrapped
                // into an AdLoadCallback proxy. Nulls pass, while other types or counts give
                // 102003.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof CoreAdRequest) ||
                    !(params[1] == null || params[1] instanceof IBinder)) {
                    // The mismatch is both sent to BridgeErrorReporter, with the target class and
                    // calling process ID, and returned to the caller, so the failure shows on both
                    // sides.
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).loadAd((CoreAdRequest) params[0], AdLoadCallback.AdLoadCallbackStub.asInterface((IBinder) params[1]));
                // Code 0 with an empty message only says that loadAd returned; this Bundle carries
                // no load outcome.
                return BundleUtil.makeBundle(0, "");
            }
            case 3: {
                // Destroy takes exactly one AdDestroyData or null.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDestroyData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).destroyAd((AdDestroyData) params[0]);
                return BundleUtil.makeBundle(0, "");
            }
            // release takes no arguments, so the array is ignored and any length is accepted.
            case 4: {
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).release();
                return BundleUtil.makeBundle(0, "");
            }
            case 5: {
                // Template display needs four slots: context data, template config and two
                // binders. Slot 2 is passed through as a raw IBinder, while slot 3 is wrapped as
                // an AdTemplateShowCallback proxy.
                if (4 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof ShowTemplateConfig) ||
                    !(params[2] == null || params[2] instanceof IBinder) ||
                    !(params[3] == null || params[3] instanceof IBinder)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    // Any one of the four slots failing its type check rejects the whole call.
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).showTemplateAd((AdDataContext) params[0], (ShowTemplateConfig) params[1], (IBinder) params[2], AdTemplateShowCallback.AdTemplateShowCallbackStub.asInterface((IBinder) params[3]));
                return BundleUtil.makeBundle(0, "");
            }
            case 6: {
                // IDs 6 to 9 share one shape, a single RenderData or null, and differ only in the
                // render method called: renderHtml, renderUrl, cancelRender and releaseRender.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof RenderData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).renderHtml((RenderData) params[0]);
                return BundleUtil.makeBundle(0, "");
            }
            case 7: {
                // Same check as ID 6; this path calls renderUrl.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof RenderData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).renderUrl((RenderData) params[0]);
                return BundleUtil.makeBundle(0, "");
            }
            case 8: {
                // Same check; cancelRender is called with the RenderData.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof RenderData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).cancelRender((RenderData) params[0]);
                return BundleUtil.makeBundle(0, "");
            }
            case 9: {
                // Same check; releaseRender is called with the RenderData.
                if (1 != params.length ||
                    !(params[0] == null || params[0] instanceof RenderData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).releaseRender((RenderData) params[0]);
                return BundleUtil.makeBundle(0, "");
            }
            case 10: {
                // Same argument shape as ID 2, but the binder is wrapped with
                // AdRequestCallback.Stub rather than the AdLoadCallback stub, and requestAd is
                // called instead of loadAd.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof CoreAdRequest) ||
                    !(params[1] == null || params[1] instanceof IBinder)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).requestAd((CoreAdRequest) params[0], AdRequestCallback.Stub.asInterface((IBinder) params[1]));
                return BundleUtil.makeBundle(0, "");
            }
            case 11: {
                // IDs 11 to 16 are event reports. Slot 0 is an AdDataContext and slot 1 the event
                // data, here AdRenderData for reportRender.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdRenderData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportRender((AdDataContext) params[0], (AdRenderData) params[1]);
                // Report calls answer 0 as soon as the server method returns.
                return BundleUtil.makeBundle(0, "");
            }
            case 12: {
                // Expose report: slot 1 must be AdExposeData.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdExposeData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportExpose((AdDataContext) params[0], (AdExposeData) params[1]);
                return BundleUtil.makeBundle(0, "");
            }
            case 13: {
                // Close report: slot 1 must be AdCloseData.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdCloseData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportClose((AdDataContext) params[0], (AdCloseData) params[1]);
                return BundleUtil.makeBundle(0, "");
            }
            case 14: {
                // Click report: slot 1 must be AdClickData.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdClickData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportClick((AdDataContext) params[0], (AdClickData) params[1]);
                return BundleUtil.makeBundle(0, "");
            }
            case 15: {
                // Process report: slot 1 must be AdProcessData.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdProcessData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportProcess((AdDataContext) params[0], (AdProcessData) params[1]);
                return BundleUtil.makeBundle(0, "");
            }
            case 16: {
                // Feedback report: slot 1 must be AdFeedBackData, and a mismatch in either slot is
                // reported and returned as 102003, as in the other checked cases.
                if (2 != params.length ||
                    !(params[0] == null || params[0] instanceof AdDataContext) ||
                    !(params[1] == null || params[1] instanceof AdFeedBackData)) {
                    BridgeErrorReporter.getInstance().report(TARGET_CLASS, processId,
                        102003, "received params not match");
                    return BundleUtil.makeBundle(102003,
                        "received params not match");
                }
                ((AdServer) AdServer.FACTORY.getInstance(context, identify)).reportFeedBack((AdDataContext) params[0], (AdFeedBackData) params[1]);
                return BundleUtil.makeBundle(0, "");
            }
            default:
                // IDs outside 1 to 16, such as 0 or 17, return 102002 with the ID in the message
                // and are not reported.
                return BundleUtil.makeBundle(102002, "methodId:" + methodId);
        }
    }
}
