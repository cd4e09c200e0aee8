/*
 * Finds the view that stands for an ad, starting from a given view: either the window root, or the
 * nearest BaseAdView up the parent chain.
 */
package com.hihonor.adsdk.base.referrer;

import android.view.View;
import android.view.ViewParent;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.adsdk.common.log.Logger2;

public class ViewUtils {
    private static final String TAG = "ViewUtil";

    /**
     * Ad type 4 goes straight to the root view. Otherwise the start view itself is checked first,
     * then each View parent in turn. The result is null when the chain ends at a parent that is
     * not a View or when the start view is null.
     */
    public static View findAdView(View view, BaseAd baseAd) {
        if (baseAd == null) {
            Logger2.w(TAG, "baseAd is null");
            return null;
        }

        if (baseAd.getAdType() == 4) {
            return getRewardRootView(view);
        }

        View curView = view;

        while (true) {
            if (curView == null) {
                return null;
            }
            Logger2.d(TAG, (Object) ("current view is " + curView));
            if (curView instanceof BaseAdView) {
                return curView;
            }

            ViewParent parent = curView.getParent();
            if (parent instanceof View) {
                curView = (View) parent;
                continue;
            }
            return null;
        }
    }

    private static View getRewardRootView(View targetView) {
        Logger2.d(TAG, (Object) ("reward targetView is " + targetView));
        return targetView != null ? targetView.getRootView() : null;
    }

}
