/*
 * Exposes each WebExportActivityClient request under a name ending in 2 and catches every
 * Throwable from the bridge call, so failures do not reach the caller. Bridge execute and dispatch
 * failures are logged with a method-specific message, sent to the BridgeManager listener and then
 * to this proxy's listener. Other throwables go to this proxy's listener only. Only showAdWeb2
 * also reports failure timing to MethodReporter and calls a_2.g. Each method finishes with a_2.d
 * on the start time, whether or not the call failed.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixtavio.mobad.core.base.ErrorNotifier;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.callback.VideoExportCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.mobad.core.util.BridgeConfig;
import com.ixtavio.mobad.core.util.BridgeManager;
import com.ixtavio.mobad.core.util.MethodReporter;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public class WebExportActivityProxy {
    private WebExportActivityClient client;
    private ErrorNotifier listener;

    public void showAdWeb2(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) {
        // Start time in milliseconds; reportFailure gets now minus this, so a start at 5000 and a
        // failure at 5040 reports 40.
        long t = System.currentTimeMillis();

        try {
            this.client.showAdWeb(activity, adDataContext, showConfig, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_WebExportActivityClient", "showAdWeb() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_WebExportActivityClient", "showAdWeb() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            androidx.activity.a_2.g(t, "", e);
            ErrorNotifier.dispatchError(this.listener, e);
        }

        // Runs after success and after each caught failure, since no branch rethrows.
        android.support.v4.media.session.a_2.d(t, "");
    }

    public void showAppDesc2(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) {
        // Unlike showAdWeb2, this method keeps no MethodReporter record, though t is still passed
        // to a_2.d.
        long t = System.currentTimeMillis();

        // showAppDesc
        try {
            this.client.showAppDesc(activity, adDataContext, showConfig, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            // The message names the client method, which tells this failure apart from the other
            // four under the same mcc_WebExportActivityClient tag.
            BridgeManager.logError("mcc_WebExportActivityClient", "showAppDesc() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showAppDesc() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            ErrorNotifier.dispatchError(this.listener, e);
        }

        android.support.v4.media.session.a_2.d(t, "");
    }

    public void showPermission2(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) {
        // Same handling as showAppDesc2, routed to method id 4.
        long t = System.currentTimeMillis();

        try {
            this.client.showPermission(activity, adDataContext, showConfig, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showPermission() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showPermission() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            ErrorNotifier.dispatchError(this.listener, e);
        }

        android.support.v4.media.session.a_2.d(t, "");
    }

    public void showPrivacy2(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) {
        // Same handling as showAppDesc2, routed to method id 3.
        long t = System.currentTimeMillis();

        try {
            this.client.showPrivacy(activity, adDataContext, showConfig, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showPrivacy() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showPrivacy() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            ErrorNotifier.dispatchError(this.listener, e);
        }

        android.support.v4.media.session.a_2.d(t, "");
    }

    public void showWebWithVideo2(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, VideoExportCallback videoExportCallback) {
        // Same handling as showAppDesc2, but the callback is a VideoExportCallback and the call
        // uses method id 2.
        long t = System.currentTimeMillis();

        try {
            this.client.showWebWithVideo(activity, adDataContext, showConfig, videoExportCallback);
        } catch (BridgeExecuteException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showWebWithVideo() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            BridgeManager.logError("mcc_WebExportActivityClient", "showWebWithVideo() fail", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            ErrorNotifier.dispatchError(this.listener, e);
        }
        android.support.v4.media.session.a_2.d(t, "");
    }

    public WebExportActivityProxy(Context ctx) {
        // Built the same way as the client in AdShowActivityProxy: the config bundle goes to the
        // constructor, then the config's server filter is set separately.
        Bundle serverFilter = BridgeConfig.getInstance().getBundle();
        WebExportActivityClient activityClient = new WebExportActivityClient(ctx, serverFilter);
        activityClient.setServerFilter(BridgeConfig.getInstance().getServerFilter());
        // client is assigned only here, so every show method works against this one instance.
        this.client = activityClient;
    }
}
