/*
 * Maps each typed web request onto the inherited bridge call against WebExportActivity. Each call
 * passes the calling activity, the target class name, a fixed method id and the arguments as an
 * Object array in declaration order. The five methods use ids 1 to 5 in the same order as the
 * @BridgeMethod annotations of WebExportActivity. getTargetClass returns the same class name that
 * every call passes.
 */
package com.ixtavio.mobad.core.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.mobad.core.callback.VideoExportCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.ShowConfig;
import com.ixtavio.process.bridge.client.BaseActivityClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class WebExportActivityClient extends BaseActivityClient {
    public WebExportActivityClient(Context ctx, Bundle serverFilter) {
        super(ctx, serverFilter);
        // Overwrites defaultActions after the base constructor has run with the server filter.
        this.defaultActions = new String[]{""};
    }

    public final void showAdWeb(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        // Id 1 and the three-element argument array must stay in step with showAdWeb in
        // WebExportActivity. The checked exceptions are left for WebExportActivityProxy to handle.
        this.call(activity, "com.ixtavio.mobad.core.act.WebExportActivity", 1, new Object[]{adDataContext, showConfig, adPrivacyCallback});
    }

    public final void showWebWithVideo(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, VideoExportCallback videoExportCallback) throws BridgeExecuteException, BridgeDispatchException {
        // Same shape as the other methods, but the third argument is a VideoExportCallback and the
        // id is 2.
        this.call(activity, "com.ixtavio.mobad.core.act.WebExportActivity", 2, new Object[]{adDataContext, showConfig, videoExportCallback});
    }

    public final void showPrivacy(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        this.call(activity, "com.ixtavio.mobad.core.act.WebExportActivity", 3, new Object[]{adDataContext, showConfig, adPrivacyCallback});
    }

    public final void showPermission(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        this.call(activity, "com.ixtavio.mobad.core.act.WebExportActivity", 4, new Object[]{adDataContext, showConfig, adPrivacyCallback});
    }

    public final void showAppDesc(Activity activity, AdDataContext adDataContext, ShowConfig showConfig, AdPrivacyCallback adPrivacyCallback) throws BridgeExecuteException, BridgeDispatchException {
        this.call(activity, "com.ixtavio.mobad.core.act.WebExportActivity", 5, new Object[]{adDataContext, showConfig, adPrivacyCallback});
    }

    @Override
    public String getTargetClass() {
        return "com.ixtavio.mobad.core.act.WebExportActivity";
    }
}
