// Stand-in for the Honor ad SDK default app starter: starts the target app (its class, or its launcher
// activity).
package com.hihonor.adsdk.base.activate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hihonor.adsdk.base.activate.result.DeeplinkResult;
import com.hihonor.adsdk.common.AdSdkManager;

public class DefaultStarter extends BaseDeeplinkStarter {
    public DefaultStarter(StartAppBean startAppBean) {
        super(startAppBean);
    }

    @Override
    public String getLoadUrl() {
        return mStartAppBean == null ? "" : mStartAppBean.getLoadUrl();
    }

    public DeeplinkResult startApp() {
        Context context = AdSdkManager.getInstance().getContext();
        if (mStartAppBean == null || context == null || TextUtils.isEmpty(mStartAppBean.getPackageName())) {
            return new DeeplinkResult(CODE_FAILED, "no target app");
        }
        Intent intent;
        if (TextUtils.isEmpty(mStartAppBean.getClassName())) {
            intent = context.getPackageManager().getLaunchIntentForPackage(mStartAppBean.getPackageName());
            if (intent == null) {
                return new DeeplinkResult(CODE_FAILED, "app not installed");
            }
        } else {
            intent = new Intent().setClassName(mStartAppBean.getPackageName(), mStartAppBean.getClassName());
        }
        return start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public DeeplinkResult startActivityForDefault(boolean isDefault) {
        return startApp();
    }
}
