/*
 * Binds one picture-text ad, optionally with video, into a list item view. bindData fills the
 * title, brand, logo, download button, compliance links, coupon, action view, corner radius and
 * close-button hot zone from a BaseAd. For material format 1 it also wires a
 * HnPictureTextPlayerView with start, volume and time controls. Click handling lives in separate
 * listener classes that receive this holder and reach its private behaviour through the public
 * static entry points near the end. Player events arrive through the inner PlayerCallback, which
 * updates the start button, time text and end layout before forwarding each event to the optional
 * outer OnVideoPlayListener, and onDestroy detaches the listeners that binding added.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.banner.api.ReservePermissionClickListener;
import com.hihonor.adsdk.banner.api.DeveloperPermissionClickListener;
import com.hihonor.adsdk.banner.api.ReservePrivacyClickListener;
import com.hihonor.adsdk.banner.api.DeveloperPrivacyClickListener;
import com.hihonor.adsdk.banner.api.PrivacyUrlClickListener;
import com.hihonor.adsdk.banner.api.TitleClickListener;
import com.hihonor.adsdk.banner.api.PlayerClickListener;
import com.hihonor.adsdk.banner.api.ReserveIntroduceClickListener;
import com.hihonor.adsdk.banner.api.DeveloperIntroduceClickListener;
import com.hihonor.adsdk.banner.api.VolumeClickListener;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.action.ActionAdView;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.Style;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.base.bean.VideoReportBean;
import com.hihonor.adsdk.base.net.glide.GlideLoadBuild;
import com.hihonor.adsdk.base.player.HnPictureTextPlayerView;
import com.hihonor.adsdk.base.player.PlayerTimeUtils;
import com.hihonor.adsdk.base.report.ReportUtils;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.referrer.TimeUtils;
import com.hihonor.adsdk.base.touch.TouchAreaExpander;
import com.hihonor.adsdk.base.widget.RadiusConstrainLayout;
import com.hihonor.adsdk.base.widget.RadiusFrameLayout;
import com.hihonor.adsdk.base.widget.animation.BreathingLightLayout;
import com.hihonor.adsdk.base.widget.animation.LightingAnimationView;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.base.AdSourceLogoView;
import com.hihonor.adsdk.base.widget.base.StartClickListener;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.base.widget.list.holder.BaseAdViewHolder;
import com.hihonor.adsdk.base.widget.web.ReplayClickListener;
import com.hihonor.adsdk.base.widget.web.WebPermissionsActivity;
import com.hihonor.adsdk.box.portal.PermissionUrlClickListener;
import com.hihonor.adsdk.common.dialog.ClickUtils;
import com.hihonor.adsdk.common.dialog.DensityUtils;
import com.hihonor.adsdk.common.dialog.DividingLineUtils;
import com.hihonor.adsdk.common.dialog.DrawableUtils;
import com.hihonor.adsdk.common.dialog.ToastUtils;
import com.hihonor.adsdk.common.dialog.VideoListenerNotifier;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.adsdk.picturetextad.PictureTextCouponView;
import com.weltario.getup.R;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import callbacks.DownloadClickListener;

public abstract class StatReports extends BaseAdViewHolder {
    private static final String LOG_TAG = "PictureDownloadViewHolder";

    /**
     * Passed straight to setVisibility by PlayerCallback; 8 is the value of View.GONE, so it hides
     * the start button just as View.GONE does elsewhere in the class.
     */
    private static final int GONE_VALUE = 8;

    public final Context context;
    public final TextView titleView;
    public final ImageView brandLogoView;
    public final TextView permissionsView;
    public final TextView developerView;
    public final TextView brandNameView;
    /**
     * The video views from here down stay null unless bindData sees material format 1 and runs
     * initVideoViews; every method that touches them relies on that lookup having happened first.
     */
    public ImageView startButton;
    public View volumeButton;
    public ImageView volumeView;
    public View volumeTimeLayout;
    public View endStubView;
    public HnPictureTextPlayerView playerView;
    public Video video;
    /**
     * Mute choice for this holder: -1 means not chosen yet, so initVolume copies the video's own
     * mute value, then 0 makes the player muted and 1 unmuted, as toggleMute writes it. bindData
     * never resets it, so a toggle made by the user carries over to the next ad bound to this
     * holder.
     */
    public int muteState = -1;
    /**
     * Pixel radius for radiusLayout, recomputed on every bindData from the dimension resource or
     * the ad style, and applied by applyCornerRadius.
     */
    public float cornerRadius;

    public final TextView versionView;
    public final TextView privacyView;
    public final HnDownloadButton downloadButton;
    public final TextView introduceView;
    public TextView timeView;
    public final BreathingLightLayout mBreathingLayout;
    public final LightingAnimationView mLightingView;
    public final AdSourceLogoView adSourceLogoView;
    /**
     * Last ad bound; replaced only by a bindData call with a non-null ad.
     */
    public BaseAd baseAd;
    public ActionAdView actionAdView;
    public RadiusConstrainLayout radiusLayout;
    public PictureTextCouponView couponView;
    /**
     * Kept so addLayoutSyncListener and onDestroy can remove the exact instance that was added to
     * the download button's tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Outer listener that PlayerCallback forwards every player event to; it may be null from the
     * start, and onDestroy sets it to null.
     */
    private OnVideoPlayListener mVideoListener;

    public RadiusFrameLayout mEndRootLayout;

    private static final String VERSION_PREFIX = "v";

    /**
     * Looks up the shared views once per item view. Any id missing from the inflated layout leaves
     * its field null, which is why each init method checks its view first. adFlagCloseView belongs
     * to the base holder; the video views are looked up later, by initVideoViews.
     */
    public StatReports(View view, @Nullable OnVideoPlayListener listener) {
        super(view);
        context = view.getContext();
        downloadButton = (HnDownloadButton) findView(R.id.ad_download);
        mBreathingLayout = (BreathingLightLayout) findView(R.id.ads_click_layout);
        mLightingView = (LightingAnimationView) findView(R.id.ads_lighting_animation);
        titleView = (TextView) findView(R.id.ad_title);
        brandNameView = (TextView) findView(R.id.ad_brand_name);
        brandLogoView = (ImageView) findView(R.id.ad_brand_logo);
        adSourceLogoView = (AdSourceLogoView) findView(R.id.ad_flag_view);
        adFlagCloseView = (AdFlagCloseView) findView(R.id.ad_close_view);
        privacyView = (TextView) findView(R.id.ad_privacy_view);
        permissionsView = (TextView) findView(R.id.ad_permissions_view);
        introduceView = (TextView) findView(R.id.ad_introduce_view);
        versionView = (TextView) findView(R.id.ad_version_view);
        developerView = (TextView) findView(R.id.ad_developer_view);
        actionAdView = (ActionAdView) findView(R.id.ads_action_ad_view);
        radiusLayout = (RadiusConstrainLayout) findView(R.id.layout_radius);
        couponView = (PictureTextCouponView) findView(R.id.ads_coupon_view);
        mVideoListener = listener;
    }

    /**
     * Skips a negative radius, so only zero or positive values reach the layout.
     */
    private void applyCornerRadius() {
        if (radiusLayout != null && cornerRadius >= 0) {
            radiusLayout.setRadius(cornerRadius);
        }
    }

    /**
     * Extra views handed to TouchAreaExpander by updateHotZone; the base returns null, which is
     * passed on unchanged, and subclasses may override it.
     */
    public View[] getHotZoneViews() {
        return null;
    }

    /**
     * Layout that setPlayFinishLayout inflates into the end stub the first time the end layout is
     * shown; subclasses may override it.
     */
    public int getLayoutResId() {
        return R.layout.honor_ads_picture_text_video_reset_layout;
    }

    /**
     * Order matters: the video views must be looked up before initVideoPlayerView uses them, the
     * text views get their visibility before initDividingLines reads them, and cornerRadius is
     * computed before applyCornerRadius. A null ad only logs and leaves the previous binding in
     * place.
     */
    public void bindData(BaseAd baseAd) {
        if (baseAd == null) {
            Logger2.info(LOG_TAG, "bindData baseAd is null");
            return;
        }
        this.baseAd = baseAd;
        // Default radius from resources; a present style replaces it with its border radius passed
        // through DensityUtils.dp2px.
        cornerRadius = context.getResources().getDimension(R.dimen.honor_ads_magic_corner_radius_small);
        Style style = this.baseAd.getStyle();
        if (style != null) {
            cornerRadius = DensityUtils.dp2px(context, (float) style.getBorderRadius());
        }
        // Only material format 1 wires the player; other formats leave playerView and its controls
        // null.
        if (baseAd.getMaterialFormat() == 1) {
            initVideoViews();
            initVideoPlayerView();
        }
        initTitle(baseAd);
        initDownloadButton(baseAd);
        initButtonMotion(baseAd);
        initAdFlag(baseAd);
        updateAdFlagClose(baseAd);
        initBrandText(baseAd);
        loadLogo(baseAd);
        initPrivacyText(baseAd);
        initIntroduceText(baseAd);
        initAuthorityText(baseAd);
        initVersionText(baseAd);
        initDeveloperText(baseAd);
        initDividingLines();
        initActionView();
        applyCornerRadius();
        initCoupon();
        updateHotZone(baseAd);
    }

    /**
     * Shows the permissions link whenever the view exists. With no permissions URL the click
     * listener is picked by TimeUtils.isReserveAd, choosing the reserve or the developer variant;
     * with a URL, PermissionUrlClickListener receives the ad.
     */
    private void initAuthorityText(@NonNull BaseAd baseAd) {
        if (permissionsView == null) {
            return;
        }
        if (Objects.isNull(baseAd)) {
            Logger2.info(LOG_TAG, "initAuthorityText#baseAd is null");
            return;
        }
        permissionsView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(baseAd.getPermissionsUrl())) {
            Logger2.info(LOG_TAG, "permissionsUrl is null");
            if (TimeUtils.isReserveAd(this.baseAd)) {
                permissionsView.setOnClickListener(new ReservePermissionClickListener(this, 3));
            } else {
                permissionsView.setOnClickListener(new DeveloperPermissionClickListener(this, 3));
            }
        } else {
            permissionsView.setOnClickListener(new PermissionUrlClickListener(baseAd, 1));
        }
    }

    /**
     * Shows the coupon only when the ad carries coupon info and has promotion purpose 2; a coupon
     * tap is handled by onAdClick, the same path the action view uses.
     */
    private void initCoupon() {
        if (couponView == null) {
            return;
        }
        if (baseAd != null && baseAd.getCouponInfo() != null && baseAd.getPromotionPurpose() == 2) {
            couponView.setVisibility(View.VISIBLE);
            couponView.setBaseAd(baseAd);
            couponView.setOnClickListener(this::onAdClick);
        }
    }

    /**
     * Tags the title with click type 2 under ad_common_click_type_tag, the same key the player
     * view later gets with 5, and routes title taps through TitleClickListener.
     */
    private void initTitle(@NonNull BaseAd baseAd) {
        if (titleView != null) {
            Logger2.info(LOG_TAG, "title：" + baseAd.getTitle());
            titleView.setText(baseAd.getTitle());
            titleView.setTag(R.id.ad_common_click_type_tag, 2);
            titleView.setOnClickListener(new TitleClickListener(this, 2));
        }
    }

    /**
     * Makes the download button visible and hands it the ad with mode 1, the same value the end
     * layout's own download button gets.
     */
    private void initDownloadButton(@NonNull BaseAd baseAd) {
        if (downloadButton != null) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setBaseAd(baseAd, 1);
        }
    }

    /**
     * Button motion 1 starts the breathing animation around the download button and registers the
     * listener that restarts it on each reattach; motion 2 shows the lighting overlay and keeps
     * its size matched to the download button. Any other value starts neither.
     */
    private void initButtonMotion(@NonNull BaseAd baseAd) {
        int motion = baseAd.getBtnMotion();
        if (mBreathingLayout != null && motion == 1) {
            bindDownloadButton();
            mBreathingLayout.startAnimation();
            mBreathingLayout.addOnAttachStateChangeListener(mBreathingLightListener);
        }
        if (mLightingView != null && motion == 2){
            mLightingView.setVisibility(View.VISIBLE);
            addLayoutSyncListener();
        }
    }

    /**
     * Runs only for button motion 1, before the breathing animation starts; it passes the download
     * button and a DownloadClickListener for this holder to ClickUtils.applyMarginLayoutParams.
     */
    private void bindDownloadButton() {
        ClickUtils.applyMarginLayoutParams(downloadButton, new DownloadClickListener(this, 1));
    }

    /**
     * Removes the listener from any earlier bind first, so binding the same holder again doesn't
     * stack several global layout listeners on the button's tree observer.
     */
    private void addLayoutSyncListener() {
        if (downloadButton!=null) {
            if (layoutListener != null) {
                downloadButton.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = () -> {
                syncLightingSize();
            };
            downloadButton.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Copies the download button's current width and height onto the lighting view. The params are
     * written only on a change, because setLayoutParams requests another layout, which would fire
     * this global layout listener again. For example, a 300x120 button against 0x0 params writes
     * once; the next pass finds them equal and stops.
     */
    private void syncLightingSize() {
        if (mLightingView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mLightingView.getLayoutParams();
        if (layoutParams.width != downloadButton.getWidth()
                || layoutParams.height != downloadButton.getHeight()) {
            layoutParams.width = downloadButton.getWidth();
            layoutParams.height = downloadButton.getHeight();
            mLightingView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Ad flag 0 hides the source logo and any other value shows it; the ad is passed to the view
     * in either case.
     */
    private void initAdFlag(@NonNull BaseAd baseAd) {
        if (adSourceLogoView != null) {
            Logger2.info(LOG_TAG, "adFlag :" + baseAd.getAdFlag());
            adSourceLogoView.setVisibility(baseAd.getAdFlag() == 0 ? View.GONE : View.VISIBLE);
            adSourceLogoView.setBaseAd(baseAd);
        }
    }

    /**
     * Loads the brand logo with an 8 dp corner radius, converted using the context from
     * HnAds.get(), with image reporting turned on. Common track URLs are attached only when the ad
     * has a TrackUrl.
     */
    private void loadLogo(@NonNull BaseAd baseAd) {
        if (brandLogoView != null) {
            int radiusPx = DensityUtils.dp2px(HnAds.get().getContext(), 8);
            GlideLoadBuild.Builder builder = new GlideLoadBuild.Builder()
                    .setContext(context)
                    .setNeedReport(true)
                    .setUrl(baseAd.getLogo())
                    .setBaseEventBean(DeeplinkParamsFactory.create(baseAd))
                    .setAdUnitId(baseAd.getAdUnitId())
                    .setCornerRadius(radiusPx)
                    .setImageView(brandLogoView);
            if (baseAd.getTrackUrl() != null) {
                builder.setCommonTrackUrls(baseAd.getTrackUrl().getCommons());
            }
            builder.build().loadImage();
        }
    }

    /**
     * An empty or null version hides the view; otherwise the prefix is added, so 2.3.1 is shown as
     * v2.3.1.
     */
    private void initVersionText(@NonNull BaseAd baseAd) {
        if (versionView == null) {
            return;
        }
        if (TextUtils.isEmpty(baseAd.getAppVersion())) {
            Logger2.info(LOG_TAG, "appVersion is null");
            versionView.setVisibility(View.GONE);
        } else {
            versionView.setVisibility(View.VISIBLE);
            versionView.setText(MessageFormat.format("{0}{1}", VERSION_PREFIX, baseAd.getAppVersion()));
        }
    }

    /**
     * Shows the privacy link whenever the view exists. With no privacy URL the reserve check picks
     * the reserve or the developer listener; with a URL, PrivacyUrlClickListener receives the ad.
     */
    private void initPrivacyText(@NonNull BaseAd baseAd) {
        if (privacyView == null) {
            return;
        }
        if (Objects.isNull(baseAd)) {
            Logger2.info(LOG_TAG, "initPrivacyText#baseAd is null");
            return;
        }
        privacyView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(baseAd.getPrivacyAgreementUrl())) {
            Logger2.info(LOG_TAG, "privacyAgreement is null");
            if (TimeUtils.isReserveAd(baseAd)) {
                privacyView.setOnClickListener(new ReservePrivacyClickListener(this, 2));
            } else {
                privacyView.setOnClickListener(new DeveloperPrivacyClickListener(this, 1));
            }
        } else {
            privacyView.setOnClickListener(new PrivacyUrlClickListener(baseAd, 1));
        }
    }

    /**
     * Needs only the first divider to exist. The helper is given each text view paired with the
     * divider after it, ending with the version view, and runs after bindData has set all of their
     * visibilities.
     */
    private void initDividingLines() {
        View dividingLine1 = findView(R.id.honor_ads_message_dividing_0);
        View dividingLine2 = findView(R.id.honor_ads_message_dividing_1);
        View dividingLine3 = findView(R.id.honor_ads_message_dividing_2);
        View dividingLine4 = findView(R.id.honor_ads_message_dividing_3);
        if (dividingLine1 == null) {
            return;
        }
        DividingLineUtils.updateDividingLines(
                developerView, dividingLine1,
                privacyView, dividingLine2,
                permissionsView, dividingLine3,
                introduceView, dividingLine4, versionView);
    }

    /**
     * Shows the action view only for action types that ActionAdView supports, forwarding its
     * events to onAdClick; unsupported types leave the view untouched.
     */
    private void initActionView() {
        if (actionAdView == null) {
            return;
        }
        if (baseAd == null) {
            return;
        }
        int actionType = baseAd.getActionType();
        if (ActionAdView.isSupportActionType(actionType)) {
            actionAdView.setVisibility(View.VISIBLE);
            actionAdView.setActionEventListener(this::onAdClick);
            actionAdView.bindAd(baseAd);
        }
    }

    /**
     * With an intro URL, the view shows the introduce text and AdActionClickListener handles taps.
     * Without one, package type 0 falls back to the home page, shown with the source text and
     * AdClickListener, or hidden when there is no home page. Any other package type shows the
     * introduce text with a reserve or developer listener.
     */
    private void initIntroduceText(@NonNull BaseAd baseAd) {
        if (introduceView == null) {
            return;
        }
        if (Objects.isNull(baseAd)) {
            Logger2.info(LOG_TAG, "initIntroduceText#baseAd is null");
            return;
        }
        boolean introUrlEmpty = TextUtils.isEmpty(baseAd.getIntroUrl());
        if (introUrlEmpty) {
            Logger2.info(LOG_TAG, "introUrl is null");
            if (baseAd.getPkgType() == 0) {
                if (TextUtils.isEmpty(baseAd.getHomePage())) {
                    Logger2.info(LOG_TAG, "homePage is null");
                    introduceView.setVisibility(View.GONE);
                } else {
                    introduceView.setVisibility(View.VISIBLE);
                    introduceView.setText(context.getText(com.weltario.getup.R.string.ads_source_cn));
                    introduceView.setOnClickListener(new AdClickListener(baseAd, 0));
                }
            } else {
                introduceView.setVisibility(View.VISIBLE);
                introduceView.setText(context.getText(com.weltario.getup.R.string.ads_introduce_cn));
                if (TimeUtils.isReserveAd(baseAd)) {
                    introduceView.setOnClickListener(new ReserveIntroduceClickListener(this, 2));
                } else {
                    introduceView.setOnClickListener(new DeveloperIntroduceClickListener(this, 2));
                }
            }
        } else {
            introduceView.setVisibility(View.VISIBLE);
            introduceView.setText(context.getText(com.weltario.getup.R.string.ads_introduce_cn));
            introduceView.setOnClickListener(new AdActionClickListener(baseAd, 0));
        }
    }

    /**
     * An empty or null developer name hides the view; otherwise the name is shown as given.
     */
    public void initDeveloperText(@NonNull BaseAd baseAd) {
        if (developerView == null) {
            return;
        }

        boolean isDeveloperNull = TextUtils.isEmpty(baseAd.getDeveloperName());
        if (isDeveloperNull) {
            Logger2.info(LOG_TAG, "developName is null");
            developerView.setVisibility(View.GONE);
        } else {
            developerView.setVisibility(View.VISIBLE);
            developerView.setText(baseAd.getDeveloperName());
        }
    }

    /**
     * An empty or null brand hides the view; otherwise the brand text is shown.
     */
    public void initBrandText(@NonNull BaseAd baseAd) {
        if (brandNameView == null) {
            return;
        }
        if (TextUtils.isEmpty(baseAd.getBrand())) {
            Logger2.info(LOG_TAG, "brand is null");
            brandNameView.setVisibility(View.GONE);
        } else {
            brandNameView.setVisibility(View.VISIBLE);
            brandNameView.setText(baseAd.getBrand());
        }
    }

    /**
     * Undoes what binding added: the lighting layout listener, both attach listeners, the player
     * and the action view. Clearing mVideoListener means any later PlayerCallback event passes
     * null to VideoListenerNotifier.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadButton != null && layoutListener != null) {
            downloadButton.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        if (mBreathingLayout != null) {
            mBreathingLayout.removeOnAttachStateChangeListener(mBreathingLightListener);
        }
        if (playerView != null) {
            playerView.removeOnAttachStateChangeListener(mPlayerAttachListener);
            playerView.release();
        }
        if (actionAdView != null) {
            actionAdView.release();
        }
        mVideoListener = null;
    }

    /**
     * Unlike onDestroy, keeps the player and only detaches its proxy video and scroll listeners,
     * so the holder can be bound again.
     */
    @Override
    public void onRecycle() {
        super.onRecycle();
        if (playerView != null) {
            playerView.removeProxyVideoListener();
            playerView.removeScrollChangeListener();
        }
    }

    /**
     * Needs a ViewGroup root and the close view. A positive skip hot zone size turns off the close
     * view's own touch delegate before TouchAreaExpander sets up the root's touch delegate for the
     * close icon and any extra hot-zone views.
     */
    public void updateHotZone(@NonNull BaseAd baseAd) {
        if (!(rootView instanceof ViewGroup)) {
            Logger2.error(LOG_TAG, "updateHotZone rootView is not ViewGroup,return");
            return;
        }
        if (adFlagCloseView == null) {
            Logger2.error(LOG_TAG, "updateHotZone adFlagCloseView is null,return");
            return;
        }
        adFlagCloseView.setDisableTouchDelegate(baseAd.getSkipHotZoneSize() > 0);
        TouchAreaExpander.updateHotZoneByTouchDelegate(baseAd, (ViewGroup) rootView,
                adFlagCloseView.getIvClose(), getHotZoneViews());
    }

    /**
     * Runs after initVideoViews. With no video it returns early and the start, volume and time
     * controls stay unbound. The report bean records autoplay, mute, scene 1 and video type 0 as
     * strings.
     */
    private void initVideoPlayerView() {
        if (baseAd.getVideo() == null) {
            Logger2.error(LOG_TAG, "baseAd is null or getVideo is null.");
            return;
        }
        video = baseAd.getVideo();
        playerView.bindAd(baseAd);
        VideoReportBean videoReportBean = new VideoReportBean();
        videoReportBean.setAuStart(String.valueOf(video.getAutoPlay()));
        videoReportBean.setHasVoice(String.valueOf(video.getMute()));
        videoReportBean.setScene(String.valueOf(1));
        videoReportBean.setVideoType(String.valueOf(0));
        playerView.setVideoReportBean(videoReportBean);
        playerView.setVideoListener(new PlayerCallback());
        int coverWidth = video.getCoverWidth();
        int coverHeight = video.getCoverHeight();
        // The cover height follows the screen width at the cover's aspect ratio: a 1280x720 cover
        // on a 1080 px wide screen gives a ratio of about 1.78 and a height of 607 after the int
        // cast. A zero side skips this, so there is no division by zero.
        if (coverWidth != 0 && coverHeight != 0) {
            float ratio = coverWidth * 1.0f / coverHeight;
            int imgHeight = (int) (DensityUtils.getScreenWidth(rootView.getContext()) / ratio);
            Logger2.info(LOG_TAG, "imgHeight: " + imgHeight);
            playerView.setVideoImageCoverHeight(imgHeight);
        }

        // Posted to the root's message queue, so the container is resized after binding returns
        // rather than during it.
        rootView.post(new VideoLayoutTask(videoReportBean));

        initStartButton();
        initVolume();
        // Shows position 0 against the duration multiplied by 1000, so a duration of 15 reaches
        // the formatter as 15000.
        String timeText = PlayerTimeUtils.formatTime(0, video.getVideoDuration() * 1000L);
        timeView.setText(timeText);
        playerView.setTag(R.id.ad_common_click_type_tag, 5);
        playerView.setOnClickListener(new PlayerClickListener(this, 2));
        // The start button shows only while the player reports state 0; the volume and time row
        // starts hidden either way.
        int playState = playerView.getPlayState();
        Logger2.info(LOG_TAG, "initVideoPlayerView,current state:" + playState);
        if (playState == 0) {
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
        volumeTimeLayout.setVisibility(View.GONE);
    }

    /**
     * The layout must contain these ids, because playerView, volumeButton and timeView are used at
     * once. The attach listener added here is removed again in onDestroy.
     */
    private void initVideoViews() {
        playerView = (HnPictureTextPlayerView) findView(R.id.ad_player_view);
        startButton = (ImageView) findView(R.id.ad_video_start);
        volumeTimeLayout = findView(R.id.ad_video_volume_time_layout);
        volumeButton = findView(R.id.ad_video_volume);
        volumeButton.setBackground(new ColorDrawable(Color.TRANSPARENT));
        volumeView = (ImageView) findView(R.id.ad_video_volume_view);
        timeView = (TextView) findView(R.id.ad_video_time);
        timeView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        playerView.addOnAttachStateChangeListener(mPlayerAttachListener);
    }

    /**
     * Carries the report bean into the posted step. It reports the video's own width and height to
     * onVideoSizeChanged, sets the bean on the player again, then sizes the video container to the
     * player's final size; with no final size the existing params are written back unchanged.
     */
    public class VideoLayoutTask implements Runnable {
        private VideoReportBean mVideoReportBean;

        public VideoLayoutTask(VideoReportBean videoReportBean) {
            this.mVideoReportBean = videoReportBean;
        }

        @Override
        public void run() {
            AdVideoSize adVideoSize = new AdVideoSize(video.getVideoWidth(), video.getVideoHeight());
            onVideoSizeChanged(adVideoSize);
            playerView.setVideoReportBean(mVideoReportBean);
            View videoContainer = findView(R.id.ad_video_container);
            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            AdVideoSize playerSize = playerView.getFinalPlayerSize();
            if (playerSize != null) {
                layoutParams.width = playerSize.getWidth();
                layoutParams.height = playerSize.getHeight();
            }
            videoContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hook for subclasses, called from VideoLayoutTask with the video's native size; the base does
     * nothing.
     */
    public void onVideoSizeChanged(AdVideoSize size) {
    }

    /**
     * States 5, 7 and 2 resume the current playback; any other state starts from the video URL, or
     * from an empty one when no video is bound.
     */
    private void startPlayback(View view){
        if (playerView == null) {
            Logger2.error(LOG_TAG, "pictureText--->start no adPlayerView");
            return;
        }
        int state = playerView.getPlayState();
        Logger2.info(LOG_TAG, "pictureText--->start playStage:" + state);
        if (5 == state
                || 7 == state
                || 2 == state) {
            playerView.resume();
        } else {
            String url = video != null?video.getVideoUrl():"";
            playerView.start(url, true, 1);
        }
    }

    /**
     * Start button taps go through StartClickListener and reach startPlayback through
     * onStartClick.
     */
    private void initStartButton() {
        startButton.setOnClickListener(new StartClickListener(this, 3));
    }

    public int getMuteState(){
        return muteState;
    }

    public void setMuteState(int mute){
        muteState = mute;
    }

    /**
     * A muteState of -1 takes the video's own mute value. For example, getMute() returning 0 mutes
     * the player and shows the volume-off icon; 1 leaves it unmuted.
     */
    private void initVolume() {
        Logger2.info(LOG_TAG, "initVolume,mute: " + muteState);
        if (muteState == -1) {
            muteState = video.getMute();
        }
        playerView.setMuted(muteState == 0);
        updateVolumeIcon(muteState == 0);
        volumeButton.setOnClickListener(new VolumeClickListener(this, 2));
    }

    /**
     * true shows the volume-off icon and false the volume-on icon, both loaded from the item
     * view's context.
     */
    private void updateVolumeIcon(boolean mute) {
        if (mute) {
            volumeView.setImageDrawable(DrawableUtils.getDrawable(getItemView().getContext(),
                    R.drawable.ic_honor_ads_volume_off));
        } else {
            volumeView.setImageDrawable(DrawableUtils.getDrawable(getItemView().getContext(),
                    R.drawable.ic_honor_ads_volume_on));
        }
    }

    /**
     * Showing the end layout hides the volume and time row, and the end stub is inflated on first
     * use only; later calls just toggle the cached endStubView. The inflated layout gets a dark
     * mask background, a replay handler and its own download button bound to the ad. A missing
     * stub or a null inflation result leaves endStubView null, so the final visibility step does
     * nothing.
     */
    private void setPlayFinishLayout(boolean show) {
        Logger2.info(LOG_TAG, "setPlayFinishLayout,visible:" + show);
        setVolumeTimeVisible(!show);
        if (show && endStubView == null) {
            Logger2.info(LOG_TAG, "setPlayFinishLayout,inflate");
            ViewStub adEndStub = (ViewStub) findView(R.id.ad_end_stub);
            if (adEndStub == null) {
                Logger2.debug(LOG_TAG, "adEndStub is null,return");
                return;
            }
            // The resource must be set before inflate, and a ViewStub can inflate only once, which
            // is why the result is cached in endStubView.
            adEndStub.setLayoutResource(getLayoutResId());
            try {
                endStubView = adEndStub.inflate();
                if (endStubView == null) {
                    Logger2.error(LOG_TAG, "mEndStubView is null,return");
                    return;
                }
                mEndRootLayout = endStubView.findViewById(com.weltario.getup.R.id.ad_video_end_root);
                if (mEndRootLayout != null) {
                    GradientDrawable gradient = new GradientDrawable();
                    gradient.setColor(rootView.getContext().getResources()
                            .getColor(R.color.honor_ads_magic_mask_regular_dark));
                    mEndRootLayout.setBackground(gradient);
                }
                View replayingView = endStubView.findViewById(com.weltario.getup.R.id.ad_video_replay);
                if (replayingView != null) {
                    replayingView.setOnClickListener(new ReplayClickListener(this, 2));
                }
                HnDownloadButton downloadButton = endStubView.findViewById(com.weltario.getup.R.id.ad_download);
                if (downloadButton != null) {
                    downloadButton.setBaseAd(baseAd, 1);
                }
            } catch (Exception e) {
                Logger2.info(LOG_TAG, "setPlayFinishLayout,exception: " + e.getMessage());
            }
        }
        if (endStubView != null) {
            endStubView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setVolumeTimeVisible(boolean show) {
        if (volumeTimeLayout != null) {
            volumeTimeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void requestBrandLayout() {
        if (brandNameView != null) {
            brandNameView.requestLayout();
        }
    }

    public void requestDeveloperLayout() {
        if (developerView != null) {
            developerView.requestLayout();
        }
    }

    /**
     * Private constructor, so only the holder creates it, in initVideoPlayerView. Each callback
     * adjusts the holder's controls and then forwards the same event to mVideoListener through
     * VideoListenerNotifier.
     */
    public class PlayerCallback extends OnVideoPlayListener {

        private PlayerCallback() {
        }

        @Override
        public void onVideoPause() {
            Logger2.info(LOG_TAG, "pictureText--->onVideoPause");
            startButton.setVisibility(View.VISIBLE);
            VideoListenerNotifier.dispatch(
                    mVideoListener,
                    OnVideoPlayListener::onVideoPause);
        }

        @Override
        public void onVideoResume() {
            Logger2.info(LOG_TAG, "pictureText--->onVideoResume");
            startButton.setVisibility(GONE_VALUE);
            VideoListenerNotifier.dispatch(
                    mVideoListener,
                    OnVideoPlayListener::onVideoResume);
        }

        @Override
        public void onVideoPrepare() {
            Logger2.info(LOG_TAG, "pictureText--->onVideoPrepare");
            startButton.setVisibility(GONE_VALUE);
            VideoListenerNotifier.dispatch(
                    mVideoListener,
                    OnVideoPlayListener::onVideoPrepare);
        }

        @Override
        public void onVideoPrepared() {
            // Once prepared, the start button is shown so the user can begin playback.
            Logger2.info(LOG_TAG, "pictureText--->onVideoPrepared");
            startButton.setVisibility(View.VISIBLE);
            VideoListenerNotifier.dispatch(
                    mVideoListener,
                    OnVideoPlayListener::onVideoPrepared);
        }

        @Override
        public void onVideoStart() {
            // Starting playback hides both the start button and any end layout left from an
            // earlier error.
            Logger2.info(LOG_TAG, "pictureText--->onVideoStart");
            startButton.setVisibility(GONE_VALUE);
            setPlayFinishLayout(false);
            VideoListenerNotifier.dispatch(
                    mVideoListener,
                    OnVideoPlayListener::onVideoStart);
        }

        @Override
        public void onVideoBuffering(boolean isBuffering) {
            Logger2.info(LOG_TAG, "pictureText--->onVideoBuffering,isBuffering:" + isBuffering);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onVideoBuffering(isBuffering)
            );
        }

        /**
         * Loops the video by replaying from 0 instead of showing the end layout; in this class
         * only onVideoError reveals the end layout.
         */
        @Override
        public void onVideoEnd() {
            Logger2.info(LOG_TAG, "pictureText--->onVideoEnd");
            if (playerView != null) {
                playerView.replay(0);
            }

            VideoListenerNotifier.dispatch(mVideoListener,
                    OnVideoPlayListener::onVideoEnd);
        }

        @Override
        public void onVideoError(int i, String errorMsg) {
            Logger2.info(LOG_TAG, "pictureText--->onVideoError,errorCode: "
                    + i + ",message: " + errorMsg);
            // Shows the end layout with its replay and download controls, and hides the volume and
            // time row.
            setPlayFinishLayout(true);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onVideoError(i, errorMsg));
        }

        /**
         * Every progress tick hides the start button and rewrites the time text from the position
         * and duration.
         */
        @Override
        public void onProgressUpdate(long position, long bufferPosition, long duration) {
            startButton.setVisibility(GONE_VALUE);
            String timeText = PlayerTimeUtils.formatTime(position, duration);
            timeView.setText(timeText);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onProgressUpdate(position, bufferPosition, duration));

        }

        @Override
        public void onVideoSizeChange(AdVideoSize videoSize) {
            super.onVideoSizeChange(videoSize);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onVideoSizeChange(videoSize));

        }

        @Override
        public void onVideoCoverReady() {
            super.onVideoCoverReady();
            VideoListenerNotifier.dispatch(mVideoListener,
                    OnVideoPlayListener::onVideoCoverReady);
        }

        @Override
        public void onVideoCoverLoadFailed(@Nullable Exception e) {
            super.onVideoCoverLoadFailed(e);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onVideoCoverLoadFailed(e));

        }

        @Override
        public void onVideoMute(boolean mute) {
            super.onVideoMute(mute);
            VideoListenerNotifier.dispatch(mVideoListener,
                    listener -> listener.onVideoMute(mute));
        }
    }

    /**
     * Flips the player's mute state. Going from muted to unmuted stores 1 and the other way stores
     * 0, matching initVolume, where 0 means muted; the icon follows the new state.
     */
    private void toggleMute(View view) {
        boolean mutedState = playerView.isMuted();
        Logger2.info(LOG_TAG, "onClick,muted: " + mutedState);
        playerView.setMuted(!mutedState);
        setMuteState(mutedState ? 1 : 0);
        updateVolumeIcon(!mutedState);
    }

    /**
     * Restarts the video and hides the end layout; reached from the replay button through
     * onReplayClick.
     */
    private void replayVideo(View view) {
        Logger2.info(LOG_TAG, "pictureText replay--->start");
        playerView.replay();
        setPlayFinishLayout(false);
    }

    /**
     * Each of the toast helpers from here on shows one fixed string resource through ToastUtils.
     */
    private void showDeveloperIntroduceToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_developer_not_provide_introduce));
    }

    private void showReserveIntroduceToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_reserve_developer_not_provide_introduce));
    }

    private void showDeveloperPermissionToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_developer_not_provide_permission));
    }

    private void showReservePermissionToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_reserve_developer_not_provide_permission));
    }

    private void showReservePrivacyToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_reserve_developer_not_provide_privacy));
    }

    private void showDeveloperPrivacyToast(View view) {
        ToastUtils.showToast(context.getString(R.string.ads_developer_not_provide_privacy));
    }

    /**
     * Each opener launches WebPermissionsActivity with its page number and reports an app-info
     * click with the same number, so the page shown and the page reported match.
     */
    private static void openPage1(BaseAd baseAd, View view) {
        WebPermissionsActivity.launch(baseAd, 1);
        ReportUtils.reportAppInfoClick(1, baseAd);
    }

    private static void openPage2(BaseAd baseAd, View view) {
        WebPermissionsActivity.launch(baseAd, 2);
        ReportUtils.reportAppInfoClick(2, baseAd);
    }

    private static void openPage3(BaseAd baseAd, View view) {
        WebPermissionsActivity.launch(baseAd, 3);
        ReportUtils.reportAppInfoClick(3, baseAd);
    }

    private static void openPage4(BaseAd baseAd, View view) {
        WebPermissionsActivity.launch(baseAd, 4);
        ReportUtils.reportAppInfoClick(4, baseAd);
    }

    /**
     * Close flag 0 hides the close view and any other value shows it.
     */
    private void updateAdFlagClose(@NonNull BaseAd baseAd) {
        if (adFlagCloseView == null) {
            return;
        }
        Logger2.info(LOG_TAG, "adFlagClose :" + baseAd.getCloseFlag());
        adFlagCloseView.setVisibility(baseAd.getCloseFlag() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts 6 dp to px and applies it equally to all four sides.
     */
    private void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams) {
        int margin = DensityUtils.dp2px(context, 6);
        marginLayoutParams.setMargins(margin, margin, margin, margin);
    }

    /**
     * A null list or an index past its end leaves the URL null, and the load still runs with it;
     * for example, two URLs and index 2 pass null. Unlike loadLogo, no corner radius is set, and
     * the track URL argument must not be null.
     */
    public void loadAdImage(Context context, BaseAd baseAd, List<String> imgUrl,
                            int index, ImageView adImageView, @NonNull TrackUrl adTrackUrl) {
        Logger2.info(LOG_TAG, "Call load image.");
        if (baseAd == null || adImageView == null) {
            Logger2.error(LOG_TAG, "baseAd or adImageView is null!");
            return;
        }
        String imageUrl = null;
        if (imgUrl != null && imgUrl.size() > index) {
            imageUrl = imgUrl.get(index);
        }
        GlideLoadBuild.Builder builder = new GlideLoadBuild.Builder()
                .setContext(context)
                .setNeedReport(true)
                .setUrl(imageUrl)
                .setBaseEventBean(DeeplinkParamsFactory.create(baseAd))
                .setAdUnitId(baseAd.getAdUnitId())
                .setImageView(adImageView);
        builder.setCommonTrackUrls(adTrackUrl.getCommons());
        builder.build().loadImage();
    }

    // Entry points used by the click and layout listener classes bound above.
    public static void onStartClick(StatReports holder, View view) {
        holder.startPlayback(view);
    }

    public static void onReserveIntroduceClick(StatReports holder, View view) {
        holder.showReserveIntroduceToast(view);
    }

    public static void onPage1Click(BaseAd baseAd, View view) {
        openPage1(baseAd, view);
    }

    public static void onPage3Click(BaseAd baseAd, View view) {
        openPage3(baseAd, view);
    }

    /**
     * Lets code outside the class apply the 6 dp margins of applyMargins for a given holder.
     */
    public static void adjustMargins(StatReports holder, ViewGroup.MarginLayoutParams marginLayoutParams) {
        holder.applyMargins(marginLayoutParams);
    }

    public static void onDeveloperIntroduceClick(StatReports holder, View view) {
        holder.showDeveloperIntroduceToast(view);
    }

    public static void onDeveloperPermissionClick(StatReports holder, View view) {
        holder.showDeveloperPermissionToast(view);
    }

    public static void onReservePrivacyClick(StatReports holder, View view) {
        holder.showReservePrivacyToast(view);
    }

    public static void onPage4Click(BaseAd baseAd, View view) {
        openPage4(baseAd, view);
    }

    public static void onReplayClick(StatReports holder, View view) {
        holder.replayVideo(view);
    }

    public static void onDeveloperPrivacyClick(StatReports holder, View view) {
        holder.showDeveloperPrivacyToast(view);
    }

    public static void onPage2Click(BaseAd baseAd, View view) {
        openPage2(baseAd, view);
    }

    public static void onVolumeClick(StatReports holder, View view) {
        holder.toggleMute(view);
    }

    public static void onReservePermissionClick(StatReports holder, View view) {
        holder.showReservePermissionToast(view);
    }

    /**
     * On each attach it does nothing when there is no player or the end layout is showing;
     * otherwise it reveals the start button when the player cannot autoplay. Detaching does
     * nothing.
     */
    private final View.OnAttachStateChangeListener mPlayerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View view) {
            Logger2.info(LOG_TAG, "onViewAttachedToWindow");
            if (Objects.isNull(playerView)) {
                Logger2.error(LOG_TAG, "onViewAttachedToWindow adPlayerView is null");
                return;
            }
            if (endStubView != null && endStubView.getVisibility() == View.VISIBLE) {
                Logger2.error(LOG_TAG, "onViewAttachedToWindow adPlayerView mEndStubView is visible");
                return;
            }
            if (!playerView.canAutoPlay()) {
                if (startButton != null) {
                    startButton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View view) {
        }
    };

    /**
     * Restarts the breathing animation every time the layout is attached to a window again; it is
     * registered only for button motion 1 and removed in onDestroy.
     */
    private final View.OnAttachStateChangeListener mBreathingLightListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            Logger2.info(LOG_TAG, "mBreathingLightListener#onViewAttachedToWindow");
            if (mBreathingLayout != null){
                mBreathingLayout.startAnimation();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {

        }
    };
}
