// Stand-in for the Honor ad SDK rounded FrameLayout (the video end card root).
package com.hihonor.adsdk.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
