// Stand-in for the Honor ad SDK ad view holder base: the item's root view, its close view, view
// lookup, and the ad click of the holder (forwarded to the ad's listener).
package com.hihonor.adsdk.base.widget.list.holder;

import android.view.View;

import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;

public abstract class BaseAdViewHolder {
    public final View rootView;
    public AdFlagCloseView adFlagCloseView;

    public BaseAdViewHolder(View itemView) {
        this.rootView = itemView;
    }

    public View getItemView() {
        return rootView;
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public View findViewById(int id) {
        return findView(id);
    }

    public void onAdClick(View view) {
        if (rootView != null) {
            rootView.performClick();
        }
    }

    public void onDestroy() {
    }

    public void onRecycle() {
    }
}
