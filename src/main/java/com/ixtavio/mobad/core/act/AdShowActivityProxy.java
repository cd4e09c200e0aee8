/*
 * Wraps AdShowActivityClient so that failures of the bridge call are handled here rather than
 * thrown to the caller. Each show method times the call and, on failure, reports and logs it,
 * notifies the BridgeManager listener and then the listener set here. The constructor builds the
 * client from BridgeConfig, setListener replaces the local listener, and release drops both the
 * client and the listener.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixtavio.mobad.core.base.ErrorNotifier;
import com.ixtavio.mobad.core.callback.AdActivityCallback;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.mobad.core.util.BridgeConfig;
import com.ixtavio.mobad.core.util.BridgeManager;
import com.ixtavio.mobad.core.util.MethodReporter;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public class AdShowActivityProxy {
    private AdShowActivityClient client;
    private ErrorNotifier listener;

    public void showAd(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdActivityCallback adActivityCallback, AdPrivacyCallback adPrivacyCallback) {
        // Start time in milliseconds, used for the elapsed value given to reportFailure and for
        // the a_2 calls; a start at 1000 and a failure at 1250 reports 250.
        long t = System.currentTimeMillis();

        try {
            this.client.showAd(activity, adDataContext, showConfig, adActivityCallback, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_AdShowActivityClient", "show exception", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_AdShowActivityClient", "show exception", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            androidx.activity.a_2.g(t, "", e);
            ErrorNotifier.dispatchError(this.listener, e);
        }

        // Reached after a successful call and after any handled failure, since no catch branch
        // rethrows.
        android.support.v4.media.session.a_2.d(t, "");
        
    }

    /**
     * Same flow as showAd, but routed to method id 2 through showAdWithCallback.
     */
    public void showAdWithCallback(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdActivityCallback adActivityCallback, AdPrivacyCallback adPrivacyCallback) {
        long t = System.currentTimeMillis();

        try {
            this.client.showAdWithCallback(activity, adDataContext, showConfig, adActivityCallback, adPrivacyCallback);
        } catch (BridgeExecuteException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_AdShowActivityClient", "show exception", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (BridgeDispatchException e) {
            MethodReporter.reportFailure("", System.currentTimeMillis() - t, e);
            BridgeManager.logError("mcc_AdShowActivityClient", "show exception", e);
            BridgeManager.notifyError(e, BridgeManager.getInstance().getListener());
            ErrorNotifier.dispatchError(this.listener, e);
        } catch (Throwable e) {
            androidx.activity.a_2.g(t, "", e);
            ErrorNotifier.dispatchError(this.listener, e);
        }

        android.support.v4.media.session.a_2.d(t, "");
        
    }

    public AdShowActivityProxy(Context ctx) {
        // The bundle goes to the client constructor, and then a separate server filter from the
        // same config is applied with setServerFilter.
        Bundle serverFilter = BridgeConfig.getInstance().getBundle();
        AdShowActivityClient activityClient = new AdShowActivityClient(ctx, serverFilter);
        activityClient.setServerFilter(BridgeConfig.getInstance().getServerFilter());
        this.client = activityClient;
    }

    public void release() {
        // After this, show calls fail inside their try blocks and end in the Throwable branch.
        this.client = null;
        this.listener = null;
    }

    public void setListener(ErrorNotifier listener) {
        this.listener = listener;
    }
}
