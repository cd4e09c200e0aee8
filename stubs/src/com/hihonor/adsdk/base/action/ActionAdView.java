// Stand-in for the Honor ad SDK interactive action view (shake/slide prompts). No sensor prompt runs
// here: no action type is supported, so the view stays hidden.
package com.hihonor.adsdk.base.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseAd;

public class ActionAdView extends FrameLayout {
    public ActionAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isSupportActionType(int actionType) {
        return false;
    }

    public void setActionEventListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void bindAd(BaseAd ad) {
    }

    public void release() {
        setOnClickListener(null);
    }
}
