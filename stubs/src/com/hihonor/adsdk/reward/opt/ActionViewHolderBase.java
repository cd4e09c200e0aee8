// Stand-in for the Honor ad SDK reward interaction holder base: the bound ad and listeners, the
// touch points of the last gesture and the show controller.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.callback.AdListener;

public abstract class ActionViewHolderBase {
    public final View rootView;
    public final Context context;
    public BaseAd baseAd;
    public AdListener adListener;
    public RewardActionListener actionListener;
    public final BaseRewardVideoController rewardController;
    public final TouchRecorder touchListener = new TouchRecorder();

    public ActionViewHolderBase(View rootView, Context context) {
        this.rootView = rootView;
        this.context = context;
        this.rewardController = new BaseRewardVideoController(rootView, context, null) {
            @Override
            public void handlePlayAction() {
                performPlayAction();
            }
        };
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public View getContentView() {
        return rootView;
    }

    public void bind(BaseAd ad, AdListener adListener, RewardDetail rewardDetail, RewardActionListener actionListener) {
        this.baseAd = ad;
        this.adListener = adListener;
        this.actionListener = actionListener;
    }

    public boolean isCompleted() {
        return false;
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public void release(boolean recursive) {
        if (rootView != null) {
            rootView.setOnTouchListener(null);
        }
    }

    /** Keeps the points of the last down and up touch. */
    public static class TouchRecorder implements View.OnTouchListener {
        public float downX;
        public float downY;
        public float upX;
        public float upY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();
            }
            return false;
        }
    }
}
