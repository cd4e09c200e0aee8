/*
 * A focus-timer screen: the user picks a duration of 1 to 90 minutes on a wheel, picks a target,
 * and starts a countdown with optional looping background audio. A one-second interval drives the
 * countdown, but only while playStatus is 1. When the countdown reaches zero, the tick handler
 * resets the views, submits the session through addZhuanZhu, and clears the target. The background
 * MediaPlayer is rebuilt by playBg on first lazy load and after each music selection event from
 * RxBus. Clicks move playStatus between 0 (idle), 1 (running) and 2 (paused); a short action sound
 * plays on each change when its user setting is on.
 */
package com.weltario.getup.fragment.zhuanzhu;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.activity.zhuanzhu.ZhuanZhuDayRecordActivity;
import com.weltario.getup.activity.zhuanzhu.ZhuanZhuMusicListActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuMusic;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTarget;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTargetImg;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.ZhuanZhuCreateUpdateRequest;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.dialog.ZhuanZhuSettingControllerDialogView;
import com.weltario.getup.widget.dialog.ZhuanZhuTargetDialogView;

import wheel.WheelPicker;

import pickerlistener.OnItemPickedListener;
import pickerlistener.OnWheelListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import presenter.Presenter;
import iview.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;

import toast.ToastUtils;

public class ZhuanZhuFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.fl_wheel)
    public FrameLayout flWheel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_target)
    public ImageView ivTarget;
    @BindView(R.id.tv_target)
    public TextView tvTarget;
    @BindView(R.id.ll_target)
    public LinearLayout llTarget;
    @BindView(R.id.tv_add_target)
    public TextView tvAddTarget;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.ll_more_btn)
    public LinearLayout llMoreBtn;
    @BindView(R.id.tv_pause)
    public TextView tvPause;

    /**
     * Wheel labels "1:00" through "90:00"; list index i holds minute i+1, so picker indexes map
     * straight to minute counts.
     */
    private final List<String> numbers = new ArrayList<>();
    private WheelPicker<String> picker;

    /**
     * The fixed catalogue of background tracks, filled in initData; music selection events look
     * entries up here by id.
     */
    private final List<ZhuanZhuMusic> zhuanZhuMusics = new ArrayList<>();

    /**
     * The chosen duration in whole minutes, kept as a string and parsed on every tick; "30"
     * matches the wheel's initial index 29.
     */
    private String selectNumber = "30";

    //0：未开始，1:进行中，2：暂停中
    private int playStatus = 0;

    //已经运行时间
    private int totalTime = 1;
    /**
     * Looping player for the chosen background track; playBg replaces it, and onDestroy releases
     * it.
     */
    private MediaPlayer bgMediaPlayer;
    /**
     * One-shot player for the short cue on state changes; each call to playActionMedia replaces
     * it.
     */
    private MediaPlayer actionMediaPlayer;

    //当前的转住音乐
    private ZhuanZhuMusic curZhuanZhuMusic = null;

    //当前的转住目标
    private ZhuanZhuTarget curZhuanZhuTarget = null;

    /**
     * No MVP view or presenter is used; all logic lives in this fragment.
     */
    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_zhuanzhu_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers the fragment so the ZHUAN_ZHU_MUSIC subscriber receives events; onDestroy
        // unregisters it.
        RxBus.get().register(this);

        zhuanZhuMusics.add(new ZhuanZhuMusic(1, "","", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_no.png", false, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(2, "","http://media.example/bg_image/health_audio/audio/waves.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_hailang.png", false, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(3, "","http://media.example/bg_image/health_audio/audio/528Hz_deep_sleep.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_shuimian.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(4, "","http://media.example/bg_image/health_audio/audio/zhuanzhu_yu.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_yu.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(5, "","http://media.example/bg_image/health_audio/audio/zhuanzhu_pubu.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_pubu.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(6, "","http://media.example/bg_image/health_audio/audio/zhuanzhu_ye.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_ye.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(7, "","http://media.example/bg_image/health_audio/audio/snowstorm.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_xue.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(8, "","http://media.example/bg_image/health_audio/audio/zhuanzhu_qinghuan.mp3", "http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_qinghuan.png", true, false));
        // The first entry (id 1) has no audio URL and is the starting selection.
        curZhuanZhuMusic = zhuanZhuMusics.get(0);

        numbers.clear();
        for (int i = 1; i <= 90; i++) {
            numbers.add(new StringBuffer().append(i).append(":00").toString());
        }

        // The wheel is built after numbers is filled, because the picker takes that list at
        // construction.
        flWheel.addView(getDringMLPicker());

        // Ticks start at once and then every second, delivered on the main thread so views can be
        // touched directly.
        mSubscriptions.add(Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Only the running state advances time; in the paused state (2) totalTime
                        // is left alone, so a resume continues from the same point.
                        if (playStatus == 1) {
                            totalTime += 1;
                            int curSettingTime = Integer.parseInt(selectNumber);
                            curSettingTime = curSettingTime * 60;
                            // Remaining seconds: with the default 30 minutes, the first running
                            // tick takes totalTime from 0 to 1, giving 1800 - 1 = 1799, shown as
                            // "29:59".
                            int time = curSettingTime - totalTime;
                            if (tvTime != null) {
                                tvTime.setText(secondToTime(time));
                            }

                            // Zero or below marks the end of the session, which restores the idle
                            // layout, the same one tv_over shows.
                            if (time <= 0) {
                                //定时结束
                                playActionMedia("");
                                pauseMediaBg();
                                playStatus = 0;
                                flWheel.setVisibility(View.VISIBLE);
                                tvTime.setVisibility(View.GONE);
                                tvStart.setVisibility(View.VISIBLE);
                                llMoreBtn.setVisibility(View.GONE);
                                tvPause.setVisibility(View.GONE);
                                // Must run before curZhuanZhuTarget is cleared below, because the
                                // request reads the target's image and content.
                                addZhuanZhu();

                                curZhuanZhuTarget = null;
                                llTarget.setVisibility(View.GONE);
                                tvAddTarget.setVisibility(View.VISIBLE);
                            }
                        } else if (playStatus == 0) {
                            // The first tick, at time zero, also resets the initial value of 1 to
                            // 0, so every session starts counting from zero.
                            totalTime = 0;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Uses the base class's isInit, isVisible and isLoad flags so the background player is
     * prepared only once, the first time the fragment is both set up and visible.
     */
    @Override
    public void lazyLoad() {
        if (isInit && isVisible) {
            if (isLoad) {
                return;
            }

            if (!isLoad) {
                isLoad = true;
            }

            playBg();
        }
    }

    /**
     * Plays a short cue from the app's assets. It returns at once when the user has turned the
     * action sound off.
     */
    private void playActionMedia(String musicUrl) {
        if (!UserDataCacheManager.getInstance().getZhuanZhuActionSwitch()) {
            return;
        }

        try {
            // Any earlier cue is stopped and released first, so at most one action player exists.
            if (actionMediaPlayer != null) {
                actionMediaPlayer.stop();
                actionMediaPlayer.release();
                actionMediaPlayer = null;
            }

            if (actionMediaPlayer == null) {
                actionMediaPlayer = new MediaPlayer();
                actionMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                AssetManager assets = mContext.getAssets();
                AssetFileDescriptor afd = assets.openFd(musicUrl);
                actionMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                actionMediaPlayer.prepare();
                actionMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (actionMediaPlayer != null) {
                            actionMediaPlayer.start();
                        }
                    }
                });
                afd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the background player for curZhuanZhuMusic and loops it. Preparation is
     * asynchronous, and playback starts on prepare only if a session is already running; otherwise
     * tv_start starts it through playMediaBg.
     */
    private void playBg() {
        try {
            // The old player is released before a new one is made, so switching tracks never
            // leaves two players sounding.
            if (bgMediaPlayer != null) {
                bgMediaPlayer.stop();
                bgMediaPlayer.release();
                bgMediaPlayer = null;
            }

            if (bgMediaPlayer == null) {
                bgMediaPlayer = new MediaPlayer();
                bgMediaPlayer.setLooping(true);
                bgMediaPlayer.setDataSource(curZhuanZhuMusic.audioUrl);
                bgMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                bgMediaPlayer.prepareAsync();
                bgMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (playStatus == 1) {
                            playMediaBg();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

        // Both players are stopped and released here, since neither is tied to any other lifecycle
        // callback.
        if (bgMediaPlayer != null) {
            bgMediaPlayer.stop();
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }

        if (actionMediaPlayer != null) {
            actionMediaPlayer.stop();
            actionMediaPlayer.release();
            actionMediaPlayer = null;
        }
    }

    /**
     * Receives the id of the chosen track as a string on the main thread. A non-numeric id makes
     * Integer.parseInt throw, and an unknown id leaves curZhuanZhuMusic as it was.
     */
    @Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("ZHUAN_ZHU_MUSIC")}, thread = EventThread.MAIN_THREAD)
    public void onMusicSelectCallBack(String id) {
        for (ZhuanZhuMusic tmp : zhuanZhuMusics) {
            if (tmp.id == Integer.parseInt(id)) {
                curZhuanZhuMusic = tmp;
                break;
            }
        }

        // The rebuild of the player is put off by 100 ms and then runs on the main thread.
        mSubscriptions.add(Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        playBg();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * One handler for all buttons, switching on view id; several actions first need a logged-in
     * user and return early otherwise.
     */
    @OnClick({R.id.tv_start, R.id.tv_pause, R.id.tv_over, R.id.tv_retry, R.id.iv_look, R.id.iv_notes_record, R.id.tv_add_target, R.id.iv_set, R.id.iv_buquan, R.id.ll_target})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }

                // A session cannot start without a target, because the finished session is
                // submitted with the target's image and content.
                if (curZhuanZhuTarget == null) {
                    ToastUtils.show("");
                    return;
                }

                playActionMedia("");
                // Starts the background track right away if it is prepared; if not, playBg's
                // prepared callback starts it once playStatus is 1.
                playMediaBg();
                playStatus = 1;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                flWheel.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pause:
                playActionMedia("");
                pauseMediaBg();
                // Paused state: the start and pause buttons are hidden and llMoreBtn is shown,
                // which holds the end and retry actions.
                playStatus = 2;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                llMoreBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_over:
                playActionMedia("");
                pauseMediaBg();
                // Ending early returns to idle without submitting a record, and the current target
                // is kept for the next session.
                playStatus = 0;
                flWheel.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                llMoreBtn.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                break;
            case R.id.tv_retry:
                playActionMedia("");
                // Resumes the paused track; totalTime was frozen while paused, so the countdown
                // continues where it stopped.
                resumeMediaBg();
                playStatus = 1;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                llMoreBtn.setVisibility(View.GONE);
                break;
            case R.id.iv_notes_record:
                //日历查看
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                ZhuanZhuDayRecordActivity.startActivity(mContext);
                break;
            case R.id.iv_buquan:
                //找茬
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                ZhaoChaActivity.startActivity(mContext);
                break;
            case R.id.tv_add_target:
            case R.id.ll_target:
                //添加目标
                ZhuanZhuTargetDialogView dialog = new ZhuanZhuTargetDialogView(mContext);
                dialog.setOnClickFinishListener(new ZhuanZhuTargetDialogView.FinishListener() {
                    @Override
                    public void onFinish(ZhuanZhuTargetImg zhuanZhuTargetImg) {
                        curZhuanZhuTarget = new ZhuanZhuTarget();
                        curZhuanZhuTarget.imgUrl = zhuanZhuTargetImg.imgUrl;
                        curZhuanZhuTarget.content = zhuanZhuTargetImg.content;
                        llTarget.setVisibility(View.VISIBLE);
                        tvAddTarget.setVisibility(View.GONE);
                        tvTarget.setText(curZhuanZhuTarget.content);
                        // With an image URL the image is loaded with a default placeholder and
                        // error image; with none, the default image is shown at once.
                        if (!TextUtils.isEmpty(curZhuanZhuTarget.imgUrl)) {
                            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(),
                                    curZhuanZhuTarget.imgUrl);
                            request.placeholderResId = R.mipmap.ic_load_default;
                            request.errorResId = R.mipmap.ic_load_default;
                            request.into(ivTarget);
                        } else {
                            ivTarget.setImageResource(R.mipmap.ic_load_default);
                        }
                    }
                });
                PopupInfo popupInfo = new PopupInfo();
                // The popup type follows the dialog's class: centered for CenterPopupView
                // subclasses and bottom sheet for the rest.
                if ((Object) dialog instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                dialog.popupInfo = popupInfo;
                dialog.show();
                break;
            case R.id.iv_set:
                //设置
                BasePopupView popView = new ZhuanZhuSettingControllerDialogView(mContext);
                PopupInfo settingPopupInfo = new PopupInfo();
                if (popView instanceof CenterPopupView) {
                    settingPopupInfo.popupType = PopupType.Center;
                } else {
                    settingPopupInfo.popupType = PopupType.Bottom;
                }
                popView.popupInfo = settingPopupInfo;
                popView.show();
                break;
            case R.id.iv_look:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                // Passes the current track id so the list can mark it, falling back to id 1 when
                // none is set.
                ZhuanZhuMusicListActivity.startActivity(mContext, curZhuanZhuMusic != null ? curZhuanZhuMusic.id : 1);
                break;
        }
    }

    /**
     * Both this and resumeMediaBg call start on the background player and do nothing when no
     * player exists.
     */
    public void playMediaBg() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.start();
        }
    }

    public void resumeMediaBg() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.start();
        }
    }

    public void pauseMediaBg() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.pause();
        }
    }

    /**
     * 秒转时分秒
     */
    public String secondToTime(long second) {
        // Splits seconds into days, hours, minutes and seconds by repeated division and remainder,
        // and the branches below pick the format by the largest nonzero unit. For example, 5399
        // gives 1 hour, 29 minutes and 59 seconds, which takes the hours branch and shows
        // "1:29:59".
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时数
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        if (days > 0) {
            return days + "" + hours + "" + minutes + "" + second + "";
        } else if (hours > 0) {
            return (hours >= 10 ? hours : "" + hours) + ":" + (minutes >= 10 ? minutes : "" + minutes) + ":" + (second >= 10 ? second : "" + second);
        } else {
            // Under an hour, only minutes and seconds are shown, so 1799 becomes "29:59".
            return (minutes >= 10 ? minutes : "" + minutes) + ":" + (second >= 10 ? second : "" + second);
        }
    }

    /**
     * Builds the non-cyclic duration wheel over numbers and returns its view for flWheel. mContext
     * must be an Activity, or the cast throws.
     */
    public View getDringMLPicker() {
        picker = new WheelPicker<>((Activity) mContext, numbers);

        picker.cyclic = false;
        picker.buildView();
        int itemTextColor = ContextCompat.getColor(mContext, R.color.color_black_4d4d4d);
        picker.setPickedTextColor(itemTextColor);
        picker.textSize = 25;
        picker.label = "";
        picker.applyLabel();
        picker.dividerVisible = true;
        picker.applyDivider();
        picker.touchEnabled = true;
        // Index 29 is "30:00", which matches the default selectNumber, so the wheel and the
        // countdown agree before the user scrolls.
        picker.setSelectedIndex(29);

        int lineColor = ContextCompat.getColor(mContext, R.color.color_gray_efefef);
        picker.dividerColor = lineColor;


        picker.onWheelListener = new OnWheelListener() {
            @Override
            public void onWheeled(int index, String data) {
                Log.i("ddddddddd", "index:" + index + "item:" + data);
                // Index 0 maps to "1" minute, so index 89 gives the 90-minute maximum.
                selectNumber = String.valueOf(index + 1);
            }
        };
        picker.onItemPickedListener = new OnItemPickedListener<String>() {
            @Override
            public void onItemPicked(int index, String data) {
            }
        };

        return picker.getContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Submits the finished session with the target's image and content and the duration in
     * minutes. curZhuanZhuTarget must not be null here.
     */
    public void addZhuanZhu() {
        ZhuanZhuCreateUpdateRequest request = new ZhuanZhuCreateUpdateRequest();
        request.img = curZhuanZhuTarget.imgUrl;
        request.content = curZhuanZhuTarget.content;
        request.time = Integer.parseInt(selectNumber);

        // The load dialog is hidden on both success and error, so it never stays on screen after
        // the request ends.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().addZhuanZhu(request).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hideLoadDialog();
                //保存成功，更新转住保存最新数据
                ToastUtils.show("");
                // On success an UPDATE_NOTES event is posted so that subscribers elsewhere can
                // refresh their records.
                RxBus.get().post("UPDATE_NOTES", "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
            }
        }));
    }
}
