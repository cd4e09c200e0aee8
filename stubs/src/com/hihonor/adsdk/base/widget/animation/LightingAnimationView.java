// Stand-in for the Honor ad SDK sweep-light view drawn over the download button: a plain view.
package com.hihonor.adsdk.base.widget.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightingAnimationView extends View {
    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
