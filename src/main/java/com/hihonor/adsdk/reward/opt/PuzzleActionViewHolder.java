/*
 * Runs a reward-ad screen that cuts the video cover into three puzzle pieces and joins them with
 * an animation when the user slides up or the reward countdown runs out. bind checks the ad and
 * its video, sets a blurred or dark backdrop, and loads the cover in the background, which posts
 * the image and its three slices back to the UI thread. It then shows the counters, starts a
 * one-second handler tick, wires touches and reports bind and impression. Each tick lowers the
 * seconds in the shared RewardDetail, refreshes the labels, grants the reward once and stops when
 * the video time runs out. release cancels the animation, recycles the bitmaps, stops ticking and
 * drops the listeners.
 */
package com.hihonor.adsdk.reward.opt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.hihonor.adsdk.base.AdListenerRegistry;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.report.ImpressionCache;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.report.event.ClickEvent;
import com.hihonor.adsdk.base.l.j.d.report.ErrorEvent;
import com.hihonor.adsdk.base.report.event.type.impl.RewardEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.tracking.report.EmptyEventTrack;
import com.hihonor.adsdk.base.referrer.TimeUtils;
import com.hihonor.adsdk.base.touch.TouchAreaExpander;
import com.hihonor.adsdk.base.widget.base.AdSourceLogoView;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.thread.TaskDispatcher;
import com.hihonor.adsdk.common.ui.blur.helper.BlurHelper;
import com.hihonor.adsdk.common.util.OnSingleClickListener;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.util.ViewStyleUtils;
import com.weltario.getup.R;
import com.hihonor.adsdk.reward.RewardClickHelper;

import java.util.Objects;

import style.ViewStyle;

/**
 * Ad style: puzzle action
 */
public class PuzzleActionViewHolder extends ActionViewHolderBase {

    private static final String TAG = "PuzzleActionViewHolder";

    /**
     * What identifies a countdown tick in the handler; stopCountdown clears all messages and
     * onWindowFocusChanged checks for this one before reposting.
     */
    private static final int MSG_COUNTDOWN = 1;
    /**
     * Minimum upward travel, in touch pixels, between ACTION_DOWN and ACTION_UP that counts as a
     * slide up; for example, down at y=900 and up at y=650 gives 250, which passes.
     */
    private static final int SLIDE_UP_THRESHOLD = 200;
    /**
     * Compared with interactionAchieve: "1" grants the reward as soon as the slide-up is made and
     * shows the action countdown while waiting.
     */
    private static final String ACHIEVE_ONE = "1";
    /**
     * Compared with interactionAchieve: "0" hides the action countdown and shows the puzzle title
     * instead; any other value is only logged.
     */
    private static final String ACHIEVE_ZERO = "0";
    /**
     * One tick per second; each tick lowers both the video and reward counters by exactly 1.
     */
    private static final int COUNTDOWN_INTERVAL_MS = 1000;

    /**
     * Tick loop on the looper of the thread that builds the holder. Each message reposts itself,
     * so there is at most one pending tick. Without window focus it returns without reposting,
     * which pauses the countdown until onWindowFocusChanged restarts it.
     */
    private final Handler countdownHandler =
            new Handler(
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {

                            if (Objects.isNull(rewardDetail)) {
                                Logger2.error(TAG, "Reward Detail is null");
                                return false;
                            }
                            // Marks that ticking has begun, so a later gain of focus may resume
                            // it; stopCountdown clears this again.
                            resumeOnFocus = true;

                            if (!hasWindowFocus) {
                                Logger2.info(TAG, "handleMessage,not focus,return");
                                return false;
                            }

                            rewardDetail.setVideoSeconds(rewardDetail.getVideoSeconds() - 1);
                            rewardDetail.setRewardSeconds(rewardDetail.getRewardSeconds() - 1);

                            // The next tick is queued before onCountdownTick runs. If that tick
                            // finds the video finished, stopCountdown then removes this pending
                            // message and the loop ends.
                            countdownHandler.sendEmptyMessageDelayed(
                                    MSG_COUNTDOWN, COUNTDOWN_INTERVAL_MS);
                            onCountdownTick();
                            return false;
                        }
                    });

    private final ImageFilterView leftImage;
    private final ImageFilterView centerImage;
    private final ImageFilterView rightImage;
    private final Group textGroup;
    private final Group backgroundGroup;
    private final ImageView lightImage;
    private final ImageView starImage;
    private final TextView countdownText;
    private final TextView videoTimeText;
    private final TextView actionCountdownText;
    private final LinearLayout volumeCloseLayout;
    private final TextView titleText;
    private final View labelCountVolumeClose;
    private final AdSourceLogoView adSourceLogoView;

    /**
     * Y of the last ACTION_DOWN, read on ACTION_UP to measure the slide distance.
     */
    private float downY;
    /**
     * True only when a user slide started the animation; the slide-back end listener reports the
     * interaction only in that case, not when a tick started it.
     */
    private boolean scrolled;
    /**
     * Guards startAnimation so it runs at most once per holder, whether a slide or the reward tick
     * triggers it.
     */
    private boolean animationStarted = false;

    /**
     * Interaction mode taken from the ad at bind; see ACHIEVE_ONE and ACHIEVE_ZERO.
     */
    private String interactionAchieve;

    /**
     * Focus state that gates the countdown: set from the root view when counting starts and
     * updated by onWindowFocusChanged.
     */
    public boolean hasWindowFocus;

    /**
     * Whether a lost-focus pause may be resumed; false before the first tick and after
     * stopCountdown.
     */
    private boolean resumeOnFocus = false;

    /**
     * Whole animation sequence, kept so release can cancel it; its glow part rotates forever and
     * never ends by itself.
     */
    private AnimatorSet puzzleAnimator;

    /**
     * Shared counter and reward state, mutated by ticks and by distributeRewards.
     */
    private RewardDetail rewardDetail;

    public PuzzleActionViewHolder(View view, Context context) {
        super(view, context);
        this.leftImage = findView(R.id.iv_left);
        this.centerImage = findView(R.id.iv_center);
        this.rightImage = findView(R.id.iv_right);
        this.textGroup = findView(R.id.ads_action_txt_group);
        this.backgroundGroup = findView(R.id.ads_action_bg_group);
        this.lightImage = findView(R.id.ads_action_bg_light);
        this.starImage = findView(R.id.ads_action_bg_star);
        this.countdownText = findView(R.id.honor_ads_reward_countdown);
        this.videoTimeText = findView(R.id.honor_ads_reward_puzzle_video_time);
        this.actionCountdownText = findView(R.id.ads_action_countdown);
        this.volumeCloseLayout = findView(R.id.honor_ads_reward_volume_close);
        this.titleText = findView(R.id.ads_action_title);
        this.labelCountVolumeClose = findView(R.id.honor_ads_reward_label_count_volume_close);
        this.adSourceLogoView = findView(R.id.honor_ads_reward_label_puzzle);
    }

    @Override
    public boolean isCompleted() {
        // Completion means the video counter has reached zero or below; the reward counter is not
        // considered.
        return this.rewardDetail.getVideoSeconds() <= 0;
    }

    @Override
    public void bind(BaseAd ad, AdListener adListener, RewardDetail rewardDetail, RewardActionListener closeListener) {
        super.bind(ad, adListener, rewardDetail, closeListener);
        Logger2.info(TAG, "puzzle attached");

        // Stored before the null checks below, so the reward state is kept even when bind returns
        // early and skips the countdown and touch setup.
        this.rewardDetail = rewardDetail;

        if (this.rootView == null) {
            Logger2.warn(TAG, "puzzle attached,but PuzzleRootView is null");
            return;
        }
        if (this.baseAd == null) {
            Logger2.warn(TAG, "puzzle attached,but baseAd is null");
            return;
        }
        final Video video = this.baseAd.getVideo();

        if (video == null) {
            Logger2.warn(TAG, "puzzle attached,but video is null");
            return;
        }

        this.interactionAchieve = this.baseAd.getInteractionAchieve();

        // The branch below gives the backdrop a blur when the device supports it. Both the
        // unsupported case and any thrown error fall back to the same dark color resource, so the
        // backdrop is never left unset.
        ViewStyleUtils.applyStyle(this.labelCountVolumeClose, ViewStyle.LABEL);
        View bg = findView(R.id.puzzle_bg);
        try {
            if (BlurHelper.isBlurSupported(this.context)) {
                BlurHelper blurHelper = new BlurHelper(this.context, bg, 206);
                blurHelper.apply(true);
            } else {
                Logger2.warn(TAG, "device blurSwitch not open");
                bg.setBackgroundResource(R.color.honor_ads_reward_color_E6000000);
            }
        } catch (Throwable throwable) {
            Logger2.warn(TAG, "puzzle blurSwitch init failed: " + throwable.getMessage());
            bg.setBackgroundResource(R.color.honor_ads_reward_color_E6000000);
        }

        // Order matters: the cover load runs in the background, the content and first counter
        // values are shown at once, and the first tick comes one second later. Touches are wired
        // before the impression is reported.
        loadCoverImage(video);
        initAdContent();
        updateCountdown();
        startCountdown();
        bindTouchListener();
        reportBind();
        reportImpression();
    }

    /**
     * Reports the bind as an ErrorEvent with code 0 and the ad unit id; a missing ad is reported
     * with its own code and an empty unit id.
     */
    private void reportBind() {
        if (this.baseAd == null) {
            DeeplinkParams deeplinkParams = DeeplinkParamsFactory.create();
            new ErrorEvent(30063, "ad is null.AD bind to view\uff0cbut has err.", "", deeplinkParams)
                    .report();
            Logger2.info(TAG, "mBaseAd#mBaseAd is null.");
            return;
        }
        DeeplinkParams deeplinkParams = DeeplinkParamsFactory.create(this.baseAd);
        new ErrorEvent(0, "AD bind to view.", this.baseAd.getAdUnitId(), deeplinkParams).report();
    }

    /**
     * Passes only the URL to the background task, because the blocking image load must not run on
     * the UI thread.
     */
    private void loadCoverImage(Video video) {
        final String coverUrl = video.getCoverUrl();
        TaskDispatcher.runInBackground(
                () -> {
                    loadAndSplitImage(coverUrl);
                });
    }

    private void loadAndSplitImage(String imageUrl) {
        try {
            // Blocks this background thread until the image is decoded; any failure lands in the
            // catch below and the puzzle pieces stay empty.
            Bitmap originalBitmap = Glide.with(this.context).asBitmap().load(imageUrl).submit().get();
            if (originalBitmap == null || originalBitmap.isRecycled()) {
                Logger2.warn(TAG, "Invalid original bitmap");
                return;
            }
            Drawable bg = new BitmapDrawable(this.context.getResources(), originalBitmap);
            // The full cover becomes the root background, posted to the UI thread because views
            // may only be touched there.
            TaskDispatcher.runOnUiThread(() -> applyBackground(bg));
            // Integer division drops the remainder: a 1000 px wide cover gives parts 333 px wide
            // at x=0, 333 and 666, and the last pixel column is left out.
            int partWidth = originalBitmap.getWidth() / 3;
            Logger2.debug(TAG, (Object) ("puzzle part width: " + partWidth));

            int height = originalBitmap.getHeight();

            Bitmap[] parts =
                    new Bitmap[] {
                            Bitmap.createBitmap(originalBitmap, 0, 0, partWidth, height),
                            Bitmap.createBitmap(originalBitmap, partWidth, 0, partWidth, height),
                            Bitmap.createBitmap(originalBitmap, partWidth * 2, 0, partWidth, height)
                    };

            // The three slices are handed to the UI thread together with their size, so each view
            // can keep the slice's aspect ratio.
            TaskDispatcher.runOnUiThread(() -> showPuzzleParts(parts, partWidth, height));
        } catch (Exception e) {
            Logger2.error(TAG, "load image exception: " + e.getMessage());
        }
    }

    private void applyBackground(Drawable bg) {
        rootView.setBackground(bg);
        Logger2.info(TAG, "puzzle background set");
    }

    private void showPuzzleParts(Bitmap[] parts, int partWidth, int height) {
        // The order is fixed: slice 0 goes to the left view, 1 to the center and 2 to the right,
        // matching the x offsets used in loadAndSplitImage.
        setPuzzlePart(parts[0], leftImage, partWidth, height);
        setPuzzlePart(parts[1], centerImage, partWidth, height);
        setPuzzlePart(parts[2], rightImage, partWidth, height);
    }

    private void setPuzzlePart(Bitmap bitmap, ImageView imageView, int partWidth, int height) {
        imageView.setImageBitmap(bitmap);
        // The cast requires each puzzle view to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // With the "H," prefix the layout works out the height from the width. A 360 by 1920 slice
        // gives "H,360:1920", so the view keeps the slice's shape whatever width it gets.
        params.dimensionRatio = "H," + partWidth + ":" + height;
        imageView.setLayoutParams(params);
    }

    private static void applyStatusBarMargin(ViewGroup.MarginLayoutParams params) {
        params.topMargin = ScreenUtils.getStatusBarHeight();
    }

    private void initAdContent() {
        if (this.baseAd == null) {
            Logger2.warn(TAG, "initAdContentAndCloseButton,but baseAd is null");
            return;
        }
        bindAppName();

        // An ad flag of 0 hides the ad-source logo; any other value hands the ad to the logo view.
        if (Objects.nonNull(this.adSourceLogoView)) {
            if (this.baseAd.getAdFlag() == 0) {
                this.adSourceLogoView.setVisibility(View.GONE);
            } else {
                this.adSourceLogoView.setBaseAd(this.baseAd);
            }
        }
        if (Objects.nonNull(volumeCloseLayout)) {
            // A close flag of 0 only hides the close area; its click handler and enlarged touch
            // zone are still set up below.
            if (this.baseAd.getCloseFlag() == 0) {
                this.volumeCloseLayout.setVisibility(View.GONE);
            }

            volumeCloseLayout.setOnClickListener(
                    new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // The click event is reported before the listener closes the screen,
                            // while baseAd is still set.
                            if (Objects.nonNull(baseAd)) {
                                DeeplinkParams deeplinkParams =
                                        DeeplinkParamsFactory.create(baseAd);
                                new ClickEvent(baseAd, baseAd.getAdUnitId(), deeplinkParams)
                                        .report();
                            }
                            RewardActionListener listener = actionListener;
                            if (listener != null) {
                                listener.onCloseClick();
                            }
                        }
                    });
            bindCloseView();
        }
    }

    private void bindCloseView() {
        // The touch-zone enlargement needs a ViewGroup root to overlay on; any other root skips it
        // silently.
        final View rootView = this.rootView;
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        TouchAreaExpander.updateHotZoneByOverlay(
                this.baseAd, (ViewGroup) rootView, this.volumeCloseLayout, null);
    }

    private void bindAppName() {
        TextView tvAppName = this.findView(R.id.honor_ads_reward_app_name);
        // The app name gets the shared touch listener and its own click area, so taps on it count
        // as ad clicks with their own area code.
        if (tvAppName != null) {
            tvAppName.setText(this.baseAd.getAppName());
            tvAppName.setOnTouchListener(this.touchListener);
            RewardClickHelper.bindClickArea(
                    tvAppName,
                    this.baseAd,
                    this.rewardController,
                    2,
                    this.touchListener.downX,
                    this.touchListener.downY,
                    this.adListener,
                    this.touchListener.upX,
                    this.touchListener.upY);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.hasWindowFocus = hasWindowFocus;
        Logger2.info(TAG, "onWindowFocusChanged#hasWindowFocus: " + hasWindowFocus);
        // Resumes a countdown that paused on lost focus, but only after ticking has started and
        // when no tick is already queued, so focus changes never stack two loops.
        if (hasWindowFocus && resumeOnFocus && !countdownHandler.hasMessages(MSG_COUNTDOWN)) {
            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_INTERVAL_MS);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListener() {
        // Content touches go first through onTouch, which looks for the slide-up gesture, then to
        // the shared touch listener.
        this.getContentView().setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));
        // The whole root is bound as a click area, so a tap anywhere on the screen is handled as
        // an ad click.
        RewardClickHelper.bindClickArea(
                this.rootView,
                this.baseAd,
                this.rewardController,
                9,
                this.touchListener.downX,
                this.touchListener.downY,
                this.adListener,
                this.touchListener.upX,
                this.touchListener.upY);
    }

    /**
     * Runs once per ad: the impression key is added to a cache, so repeated calls return early
     * without reporting again. On the first call it notifies the controller, sets the show state,
     * looks up the status listener registered under the ad's timestamp and then calls the ad
     * listener.
     */
    public void reportImpression() {
        Logger2.info(TAG, "Call onImpression.");

        String impressionId = ImpressionCache.getKey(this.baseAd);
        if (ImpressionCache.contains(impressionId)) {
            return;
        }
        ImpressionCache.add(impressionId);

        rewardController.onAdShow(this.getContentView(), 100);

        rewardController.setShowState(1);

        Logger2.info(TAG, "puzzle--->show success,onRewardAdOpened");
        RewardExpressAd.RewardAdStatusListener rewardAdListener =
                AdListenerRegistry.getRewardAdStatusListener(
                        TimeUtils.getTimestamp(baseAd));
        if (rewardAdListener != null) {
            rewardAdListener.onRewardAdOpened();
        }
        if (this.adListener != null) {
            Logger2.info(TAG, "puzzle--->show success,onAdImpression");
            this.adListener.onAdImpression();
        }
    }

    /** Slide-up animation: image splicing */
    public void startAnimation() {
        // The flag is set before the size check, so a call made while the center view has zero
        // height still blocks every later start from touches or ticks.
        animationStarted = true;
        int originalHeight = centerImage.getHeight();
        if (originalHeight == 0) {
            Logger2.warn(TAG, "startAnimation,originalHeight is 0");
            return;
        }

        // 计算放大比例
        float scale = (ScreenUtils.dp2px(20f) + originalHeight) / (float) originalHeight;
        // Scaling about the center makes the piece grow by equal amounts above and below.
        centerImage.setPivotX(centerImage.getWidth() / 2f);
        centerImage.setPivotY(centerImage.getHeight() / 2f);

        // Gap between the left piece's right edge and the center piece, plus a 10 dp overshoot.
        // For example, left at x=0 and 300 px wide with the center at x=330 gives a gap of 30; at
        // 3x density the total is 60. The overshoot is taken back in the slide-back step.
        float baseTranslationX =
                (centerImage.getX() - (leftImage.getX() + leftImage.getWidth()))
                        + ScreenUtils.dp2px(10f);

        // Moves the center piece up to the left piece's row, so all three sit in one line.
        float centerImageTranslationY = centerImage.getY() - leftImage.getY();
        AnimatorSet slideUpSet = new AnimatorSet();

        slideUpSet.playTogether(
                ObjectAnimator.ofFloat(
                        centerImage, "translationY", 0, -centerImageTranslationY),
                ObjectAnimator.ofFloat(centerImage, "scaleY", 1f, scale),
                ObjectAnimator.ofFloat(leftImage, "translationX", 0, baseTranslationX),
                ObjectAnimator.ofFloat(rightImage, "translationX", 0, -baseTranslationX));
        slideUpSet.setDuration(1000);
        slideUpSet.setInterpolator(new AccelerateDecelerateInterpolator());
        slideUpSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The background group is hidden as soon as the joining starts.
                        backgroundGroup.setVisibility(View.GONE);
                    }
                });

        // The three parts play in order: slide up (1 s), settle back (1 s), then the glow, whose
        // light keeps turning until release cancels it.
        AnimatorSet slideBackSet =
                createSlideBackAnimatorSet(scale, baseTranslationX, ScreenUtils.dp2px(10f));
        AnimatorSet glowColorSet = new AnimatorSet();
        ObjectAnimator rotationAnimator =
                ObjectAnimator.ofFloat(lightImage, "rotation", 0, 360);
        rotationAnimator.setDuration(36000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // The light fades in over 0.5 s while it starts a slow 36 s turn that repeats forever, and
        // the stars grow from zero to full size.
        glowColorSet.playTogether(
                ObjectAnimator.ofFloat(lightImage, "alpha", 0f, 1f).setDuration(500),
                rotationAnimator,
                ObjectAnimator.ofFloat(starImage, "scaleX", 0f, 1f).setDuration(500),
                ObjectAnimator.ofFloat(starImage, "scaleY", 0f, 1f).setDuration(500));

        puzzleAnimator = new AnimatorSet();
        puzzleAnimator.playSequentially(slideUpSet, slideBackSet, glowColorSet);
        puzzleAnimator.start();
    }

    @NonNull
    private AnimatorSet createSlideBackAnimatorSet(
            float scale,
            float baseTranslationX,
            float extraOffset) {
        AnimatorSet slideBackSet = new AnimatorSet();
        // Undoes the vertical stretch and pulls the side pieces back by extraOffset. In the 60 px
        // example the left piece ends at translation 30, right at the center piece's left edge, so
        // the pieces close up.
        slideBackSet.playTogether(
                ObjectAnimator.ofFloat(centerImage, "scaleY", scale, 1f),
                ObjectAnimator.ofFloat(
                        leftImage, "translationX",
                        baseTranslationX, baseTranslationX - extraOffset),
                ObjectAnimator.ofFloat(
                        rightImage, "translationX",
                        -baseTranslationX, -baseTranslationX + extraOffset));
        slideBackSet.setDuration(1000);

        slideBackSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha and scale are set to zero before the views are made visible, so
                        // the glow can start from invisible without a flash.
                        lightImage.setAlpha(0);
                        lightImage.setVisibility(View.VISIBLE);
                        starImage.setScaleX(0);
                        starImage.setScaleY(0);
                        starImage.setVisibility(View.VISIBLE);
                        textGroup.setVisibility(View.GONE);

                        // Listeners are removed here so this end work runs only once.
                        animation.removeAllListeners();
                        if (scrolled) {
                            RewardClickHelper.reportInteraction(
                                    rootView,
                                    baseAd,
                                    rewardController,
                                    13,
                                    adListener,
                                    touchListener.upY);
                        } else {
                            Logger2.debug(TAG, (Object) "not scroll");
                        }
                    }
                });

        return slideBackSet;
    }

    private boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and UP are checked; moves are ignored, so the slide is judged from the start
        // and end points alone.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                boolean isSlideUp = downY - event.getY() > SLIDE_UP_THRESHOLD;

                // A slide counts only before the animation has started. In mode "1" the reward is
                // granted at that moment; in other modes it waits for the countdown.
                if (!animationStarted && isSlideUp) {
                    Logger2.info(TAG, "action slide up: " + (downY - event.getY()));
                    scrolled = true;
                    if (ACHIEVE_ONE.equals(this.interactionAchieve)) {
                        distributeRewards();
                    }
                    startAnimation();
                }
                break;

            default:
                break;
        }

        // The shared touch listener always sees every event, and its result decides whether the
        // event is consumed.
        return touchListener.onTouch(v, event);
    }

    private void distributeRewards() {
        if (rewardDetail == null) {
            Logger2.info(TAG, "puzzle distributeRewards,rewardDetail is null");
            return;
        }
        // Setting the flag first keeps updateCountdown from granting the reward a second time when
        // the reward counter later reaches zero.
        rewardDetail.setRewarded(true);
        countdownText.setText(
                this.context.getResources().getString(R.string.ads_reward_puzzle_rewarded));
        Logger2.info(TAG, "onRewarded===>");
        notifyRewarded();
    }

    /**
     * Reports the reward event with its source, fires the reach tracking URL when the ad has
     * tracking URLs, then notifies the status listener registered under the ad's timestamp.
     * Nothing happens without an ad.
     */
    private void notifyRewarded() {
        if (Objects.nonNull(this.baseAd)) {
            final DeeplinkParams deeplinkParams =
                    DeeplinkParamsFactory.create(baseAd);
            new RewardEvent(
                    this.baseAd,
                    rewardDetail.getRewardItem(),
                    this.baseAd.getAdUnitId(),
                    deeplinkParams)
                    .addParam("reward_source", rewardDetail.getRewardSource())
                    .report();
            if (this.baseAd.getTrackUrl() != null) {
                new EmptyEventTrack().track(this.baseAd,
                        this.baseAd.getTrackUrl().getFeedReach());
            }
            RewardExpressAd.RewardAdStatusListener rewardAdListener =
                    AdListenerRegistry.getRewardAdStatusListener(
                            TimeUtils.getTimestamp(baseAd));
            if (rewardAdListener != null) {
                rewardAdListener.onRewarded(rewardDetail.getRewardItem());
            }
        }
    }

    public void onCountdownTick() {
        updateCountdown();
        // The check comes after updateCountdown, so the tick on which the reward is granted also
        // starts the joining animation when no slide came first.
        if (rewardDetail.isRewarded() && !animationStarted) {
            startAnimation();
        }
    }

    /**
     * Called once at bind and then on every tick. With a reward counter of 3 in mode "1", the
     * action text shows 2 and the reward text shows 3; at 1 they show 0 and 1. The next tick
     * reaches 0 and grants the reward.
     */
    private void updateCountdown() {
        if (rewardDetail == null) {
            Logger2.warn(TAG, "puzzle countdown,rewardDetail is null");
            return;
        }

        final long videoSecond = rewardDetail.getVideoSeconds();
        videoTimeText.setText(context.getString(R.string.ads_reward_video_count, videoSecond));
        final long rewardSecond = rewardDetail.getRewardSeconds();

        // Grants the reward when the counter runs out, but only once: a slide in mode "1" or an
        // earlier tick has already set the flag.
        if (rewardSecond <= 0 && !rewardDetail.isRewarded()) {
            rewardDetail.setRewarded(true);
            notifyRewarded();
        }

        if (rewardDetail.isRewarded()) {
            countdownText.setText(context.getString(R.string.ads_reward_puzzle_rewarded));
            actionCountdownText.setVisibility(View.GONE);
        } else {

            if (ACHIEVE_ONE.equals(this.interactionAchieve)) {
                actionCountdownText.setVisibility(View.VISIBLE);
                actionCountdownText.setText(
                        context.getString(R.string.ads_reward_puzzle_count, Math.max(0L, rewardSecond - 1)));
            } else if (ACHIEVE_ZERO.equals(this.interactionAchieve)) {
                actionCountdownText.setVisibility(View.GONE);
                titleText.setText(context.getString(R.string.ads_reward_puzzle_title));
            } else {
                Logger2.info(TAG, "puzzle action Achieve is invalid");
            }
            countdownText.setText(context.getString(R.string.ads_reward_puzzle_reward_count, rewardSecond));
        }

        // When the video time runs out, the label is hidden, ticking stops for good (resumeOnFocus
        // is cleared) and the action listener learns the video is complete.
        if (videoSecond <= 0) {
            this.labelCountVolumeClose.setVisibility(View.GONE);
            stopCountdown();
            final RewardActionListener listener = actionListener;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    }

    private void startCountdown() {
        // Focus is read from the root now, so the first tick does not pause because of a field
        // that was never set.
        hasWindowFocus = rootView.hasWindowFocus();
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_INTERVAL_MS);
    }

    private void stopCountdown() {
        this.resumeOnFocus = false;
        // A null token removes every pending message and callback, including an already queued
        // tick.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    private void recycleImages() {
        recycleImageView(leftImage);
        recycleImageView(centerImage);
        recycleImageView(rightImage);
        recycleImageView(lightImage);
        recycleImageView(starImage);
    }

    /**
     * Only bitmaps held by a BitmapDrawable and not yet recycled are recycled; the drawable is
     * then cleared, so the view no longer points at a recycled bitmap.
     */
    private void recycleImageView(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void release(boolean recursive) {
        super.release(recursive);

        // The animation is cancelled before the bitmaps are recycled, so no later frame draws
        // them; the endless glow would otherwise keep running.
        if (puzzleAnimator != null) {
            puzzleAnimator.cancel();
            puzzleAnimator.removeAllListeners();
            puzzleAnimator = null;
        }

        recycleImages();
        // Stopping the countdown after the images are freed still comes before the listeners are
        // cleared, so no queued tick can call into a released holder.
        stopCountdown();
        if (Objects.nonNull(this.adListener)) {
            this.adListener = null;
        }
        if (this.actionListener != null) {
            this.actionListener = null;
        }
        if (Objects.nonNull(this.baseAd)) {
            // The ad's own listener is detached before the reference is dropped, so the ad no
            // longer calls back into this screen.
            this.baseAd.setAdListener(null);
            this.baseAd = null;
        }
    }
}
