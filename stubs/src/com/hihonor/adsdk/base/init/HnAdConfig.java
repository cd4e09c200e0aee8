// Stand-in for the Honor ad SDK init configuration: media app id and the integrating package.
package com.hihonor.adsdk.base.init;

import android.content.Context;

import com.hihonor.adsdk.common.AdSdkManager;

public class HnAdConfig {
    public String getAppId() {
        return "";
    }

    /** The package of the running application. */
    public String getCpPackageName() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }
}
