// Stand-in for the Honor ad SDK page of an ad's app info. No SDK web page runs here: the link opens in
// the system browser (1 privacy, 2 permissions, 3 home page, 4 introduction).
package com.hihonor.adsdk.base.widget.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.AdSdkManager;

public final class WebPermissionsActivity {
    private WebPermissionsActivity() {
    }

    public static void launch(BaseAd ad, int type) {
        Context context = AdSdkManager.getInstance().getContext();
        if (ad == null || context == null) {
            return;
        }
        String url;
        switch (type) {
            case 1:
                url = ad.getPrivacyAgreementUrl();
                break;
            case 2:
                url = ad.getPermissionsUrl();
                break;
            case 3:
                url = ad.getHomePage();
                break;
            default:
                url = ad.getIntroUrl();
                break;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException ignored) {
            // no browser
        }
    }
}
