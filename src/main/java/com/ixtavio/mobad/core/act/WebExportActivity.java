/*
 * Declares five activity-side entry points with @BridgeMethod ids 1 to 5, which
 * WebExportActivityClient targets by class name and id. Each takes an ad data context and a show
 * config, plus one callback marked @BridgeCallback. That callback is an AdPrivacyCallback for
 * every method except showWebWithVideo, which takes a VideoExportCallback.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;

import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.callback.VideoExportCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.process.bridge.annotation.BridgeCallback;
import com.ixtavio.process.bridge.annotation.BridgeMethod;

public class WebExportActivity extends Activity {
    @BridgeMethod(methodId = 1)
    public void showAdWeb(AdDataContext adDataContext, ShowConfig showConfig, @BridgeCallback AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }

    @BridgeMethod(methodId = 2)
    public void showWebWithVideo(AdDataContext adDataContext, ShowConfig showConfig, @BridgeCallback VideoExportCallback videoExportCallback) {
        throw new RuntimeException("Stub!");
    }

    @BridgeMethod(methodId = 3)
    public void showPrivacy(AdDataContext adDataContext, ShowConfig showConfig, @BridgeCallback AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }

    @BridgeMethod(methodId = 4)
    public void showPermission(AdDataContext adDataContext, ShowConfig showConfig, @BridgeCallback AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }

    @BridgeMethod(methodId = 5)
    public void showAppDesc(AdDataContext adDataContext, ShowConfig showConfig, @BridgeCallback AdPrivacyCallback adPrivacyCallback) {
        throw new RuntimeException("Stub!");
    }
}
