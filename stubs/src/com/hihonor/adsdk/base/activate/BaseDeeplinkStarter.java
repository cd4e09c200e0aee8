// Stand-in for the Honor ad SDK deeplink starter base: opens the load url as a view intent (limited
// to the target package when one is set) and hands the result to the callback.
package com.hihonor.adsdk.base.activate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.activate.result.DeeplinkResult;
import com.hihonor.adsdk.common.AdSdkManager;

public abstract class BaseDeeplinkStarter {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;
    protected final StartAppBean mStartAppBean;

    public BaseDeeplinkStarter(StartAppBean startAppBean) {
        this.mStartAppBean = startAppBean;
    }

    public abstract String getLoadUrl();

    @NonNull
    public String getTag() {
        return "BaseDeeplinkStarter";
    }

    public DeeplinkResult startActivityForDefault(boolean isDefault) {
        String url = getLoadUrl();
        if (TextUtils.isEmpty(url)) {
            return new DeeplinkResult(CODE_FAILED, "load url is empty");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mStartAppBean != null && !TextUtils.isEmpty(mStartAppBean.getPackageName())) {
            intent.setPackage(mStartAppBean.getPackageName());
        }
        return start(intent);
    }

    protected DeeplinkResult start(Intent intent) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return new DeeplinkResult(CODE_FAILED, "no context");
        }
        try {
            context.startActivity(intent);
            return new DeeplinkResult(CODE_SUCCESS, "success");
        } catch (RuntimeException e) {
            return new DeeplinkResult(CODE_FAILED, String.valueOf(e.getMessage()));
        }
    }

    public void startWithCallback(ActivateCallback callback) {
        reportResult(startActivityForDefault(false), callback, true);
    }

    public void reportResult(DeeplinkResult result, ActivateCallback callback, boolean isFinal) {
        if (callback != null && result != null) {
            callback.onActivate(result);
        }
    }

    /** A direct start needs a direct link that may also fall back. */
    public boolean canStartDirectly(boolean isDirectLink, boolean isFallbackEnabled) {
        return isDirectLink && isFallbackEnabled;
    }
}
