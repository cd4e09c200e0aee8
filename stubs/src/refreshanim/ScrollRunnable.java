// Stand-in for SmartRefreshLayout 1.x's automatic-pull runnable (com.scwang.smartrefresh, not
// served), written from its caller (ZhaoChaRankingFragment, which inlines autoRefresh): run() pulls
// the content down to dragRate header heights over duration ms (the animator is
// layout.pullAnimator), then starts the refresh.
package refreshanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScrollRunnable implements Runnable {

    private final SmartRefreshLayout layout;
    private final float dragRate;
    private final int duration;

    public ScrollRunnable(SmartRefreshLayout layout, float dragRate, int duration) {
        this.layout = layout;
        this.dragRate = dragRate;
        this.duration = duration;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, layout.headerHeight * dragRate);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> layout.moveSpinner((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) {
                    layout.startRefresh();
                }
            }
        });
        layout.pullAnimator = animator;
        animator.start();
    }
}
