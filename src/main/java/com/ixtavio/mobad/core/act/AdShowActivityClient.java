/*
 * Turns typed show requests into generic bridge calls aimed at AdShowActivity. Each method packs
 * its arguments into an Object array and hands them to the inherited call, together with the
 * activity, the target class name and a method id. Ids 1 and 2 and the argument order match the
 * @BridgeMethod methods of AdShowActivity.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixtavio.mobad.core.callback.AdActivityCallback;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.process.bridge.client.BaseActivityClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class AdShowActivityClient extends BaseActivityClient {
    public AdShowActivityClient(Context ctx, Bundle serverFilter) {
        super(ctx, serverFilter);
        // Runs after super returns, so it overwrites any defaultActions value set by the base
        // constructor.
        this.defaultActions = new String[]{""};
    }

    public final void showAd(Activity activity, AdDataContext dc, ShowConfig showConfig, AdActivityCallback adActivityCallback, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        // The checked exceptions from call propagate unchanged to the caller, which is
        // AdShowActivityProxy in this package.
        this.call(activity, "com.ixtavio.mobad.core.act.AdShowActivity", 1, new Object[]{dc, showConfig, adActivityCallback, adPrivacyCallback});
    }

    public final void showAdWithCallback(Activity activity, AdDataContext dc, ShowConfig showConfig, AdActivityCallback initAdCallback, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        this.call(activity, "com.ixtavio.mobad.core.act.AdShowActivity", 2, new Object[]{dc, showConfig, initAdCallback, adPrivacyCallback});
    }

    @Override
    public String getTargetClass() {
        return "com.ixtavio.mobad.core.act.AdShowActivity";
    }
}
