/*
 * Declares the activity-side entry points that AdShowActivityClient addresses by class name and
 * @BridgeMethod id. Both take an ad data context, a show config, an activity callback and a
 * privacy callback.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;

import com.ixtavio.mobad.core.callback.AdActivityCallback;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.process.bridge.annotation.BridgeMethod;

public class AdShowActivity extends Activity {
    @BridgeMethod(methodId = 1)
    public void showAd(AdDataContext adDataContext, ShowConfig showConfig, AdActivityCallback adActivityCallback, AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Id 2 matches the id that AdShowActivityClient.showAdWithCallback sends, so the two must
     * change together.
     */
    @BridgeMethod(methodId = 2)
    public void showAdWithCallback(AdDataContext adDataContext, ShowConfig showConfig, AdActivityCallback adActivityCallback, AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }
}
