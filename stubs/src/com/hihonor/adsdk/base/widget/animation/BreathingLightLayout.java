// Stand-in for the Honor ad SDK breathing button frame: a slow endless scale pulse.
package com.hihonor.adsdk.base.widget.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BreathingLightLayout extends FrameLayout {
    private ObjectAnimator animator;

    public BreathingLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.05f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.05f, 1f));
        animator.setDuration(1600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
