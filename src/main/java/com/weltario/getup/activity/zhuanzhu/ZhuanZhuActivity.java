/*
 * Runs a timed focus session: the user picks 1 to 90 minutes on a wheel, chooses a target in a
 * dialog, and starts a countdown while a looping background track plays. A one-second ticker
 * started in initData drives the countdown from the shared fields playStatus (0 idle, 1 running, 2
 * paused), totalTime and selectNumber. The click handlers and back press only switch playStatus,
 * the views and the players. When the countdown reaches zero, addZhuanZhu posts the session to the
 * server and the screen returns to idle. Track choices arrive over RxBus.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.content.Context;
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
import androidx.fragment.app.ActivityStarter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuMusic;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTarget;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTargetImg;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.ZhuanZhuCreateUpdateRequest;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.ZhuanZhuSettingControllerDialogView;
import com.weltario.getup.widget.dialog.ZhuanZhuTargetDialogView;

import com.hwangjr.rxbus.RxBus;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import iview.IView;

import pickerlistener.OnItemPickedListener;
import pickerlistener.OnWheelListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import presenter.Presenter;

import toast.ToastUtils;

import wheel.WheelPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 专注
 */
public class ZhuanZhuActivity extends AbsTemplateActivity {

    @BindView(R.id.flWheel)
    public FrameLayout flWheel;
    /**
     * Wheel of minute labels built by getDringMLPicker; its selected position is turned into
     * selectNumber.
     */
    private WheelPicker<String> picker;
    /**
     * Labels "1:00" through "90:00" filled in initData, so index i stands for i+1 minutes.
     */
    private final List<String> numbers = new ArrayList<>();
    /**
     * The eight selectable tracks created in initData; onMusicSelectCallBack looks entries up here
     * by id.
     */
    private final List<ZhuanZhuMusic> zhuanZhuMusics = new ArrayList<>();
    /**
     * Session length in minutes, kept as text and parsed with Integer.parseInt wherever it is
     * used; the default "30" matches index 29 set on the wheel.
     */
    private String selectNumber = "30";
    @BindView(R.id.llMoreBtn)
    public LinearLayout llMoreBtn;
    @BindView(R.id.tvStart)
    public TextView tvStart;
    @BindView(R.id.tvPause)
    public TextView tvPause;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    // 背景音乐播放器
    private MediaPlayer bgMediaPlayer;
    /**
     * Separate player for short cue sounds, so cues do not interrupt the background track;
     * playActionMedia rebuilds it on each cue.
     */
    private MediaPlayer actionMediaPlayer;
    //0:未播放；1：播放中 2:暂停
    private int playStatus = 0;
    // 记录一下当前时间
    private int totalTime = 1;
    /**
     * Track whose audioUrl playBg loads; it starts as the first list entry and is replaced by
     * music selection events.
     */
    private ZhuanZhuMusic curZhuanZhuMusic = null;
    /**
     * Target chosen in the target dialog; Start refuses to run while it is null, and addZhuanZhu
     * reads its image and text.
     */
    private ZhuanZhuTarget curZhuanZhuTarget = null;
    @BindView(R.id.ivTarget)
    public ImageView ivTarget;
    @BindView(R.id.llTarget)
    public LinearLayout llTarget;
    @BindView(R.id.tvAddTarget)
    public TextView tvAddTarget;
    @BindView(R.id.tvTarget)
    public TextView tvTarget;








    /**
     * 播放背景
     */
    private void playBg() {
        // Any previous player is stopped and released first, so only one background player exists
        // and each call loads curZhuanZhuMusic afresh.
        try {
            if (bgMediaPlayer != null) {
                bgMediaPlayer.stop();
                bgMediaPlayer.release();
                bgMediaPlayer = null;
            }
            if (bgMediaPlayer == null) {
                bgMediaPlayer = new MediaPlayer();
                // 设置为循环播放
                bgMediaPlayer.setLooping(true);
                bgMediaPlayer.setDataSource(curZhuanZhuMusic.audioUrl);
                bgMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);  //设置音频流类型
                // Preparation is asynchronous; the listener below starts playback only if a
                // session is already running, otherwise the prepared player waits for playMediaBg
                // from Start.
                bgMediaPlayer.prepareAsync();
                bgMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        if (playStatus == 1) {
                            playMediaBg();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Failures are only logged, so the screen keeps working without background sound.
            e.printStackTrace();
        }

    }

    /**
     * 播放操作动画音频
     */
    private void playActionMedia(String actionMediaUrl) {
        // Cue sounds are skipped entirely when the cue switch stored in UserDataCacheManager is
        // off.
        if (!UserDataCacheManager.getInstance().getZhuanZhuActionSwitch()) {
            return;
        }
        try {
            if (actionMediaPlayer != null) {
                actionMediaPlayer.stop();
                actionMediaPlayer.release();
                actionMediaPlayer = null;
            }
            if (actionMediaPlayer == null) {
                actionMediaPlayer = new MediaPlayer();
                actionMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);  //设置音频流类型
                AssetManager assetMg = getAssets();
                // The asset is opened as a descriptor range, so the offset and length passed to
                // setDataSource pick out the entry inside the package file.
                AssetFileDescriptor fileDescriptor = assetMg.openFd(actionMediaUrl);
                actionMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // Prepares synchronously, so the data is loaded before the descriptor is closed
                // below.
                actionMediaPlayer.prepare();
                actionMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (actionMediaPlayer != null) {
                            actionMediaPlayer.start();
                        }

                    }
                });
                // Closing is left to the caller once setDataSource has returned, which is why it
                // happens here.
                fileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens this screen through ActivityStarter with no extras.
     */
    public static void startActivity(Context context) {
        ActivityStarter.start(context, ZhuanZhuActivity.class);
    }

    /**
     * The screen drives itself with no presenter or view contract, so both factory methods return
     * null.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_zhuanzhu;
    }


    /**
     * 添加专注
     */
    public void addZhuanZhu() {
        // Builds the record from the current target and the chosen minutes; callers must run this
        // before clearing curZhuanZhuTarget, since a null target throws here.
        ZhuanZhuCreateUpdateRequest request = new ZhuanZhuCreateUpdateRequest();
        request.img = curZhuanZhuTarget.imgUrl;
        request.content = curZhuanZhuTarget.content;
        request.time = Integer.parseInt(selectNumber);
        // The loading dialog is hidden on both the success and the failure path, so it cannot stay
        // open.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().addZhuanZhu(request)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        hideLoadDialog();
                        ToastUtils.show("");
                        // On success, subscribers of the "UPDATE_NOTES" tag are told to refresh.
                        RxBus.get().post("UPDATE_NOTES", "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure only closes the dialog; nothing is retried.
                        hideLoadDialog();
                    }
                }));
    }


    public View getDringMLPicker() {
        // Non-cyclic wheel over numbers, so scrolling stops at 1 and at 90 minutes.
        this.picker = new WheelPicker<String>(this, numbers);
        picker.cyclic = false;
        picker.buildView();
        picker.setPickedTextColor(ContextCompat.getColor(this, R.color.picker_item_text));
        picker.textSize = 25;
        picker.label = "";
        picker.applyLabel();
        picker.dividerVisible = true;
        picker.applyDivider();

        picker.touchEnabled = true;
        // Index 29 is the label "30:00", matching the default selectNumber of "30".
        picker.setSelectedIndex(29);
        picker.dividerColor = ContextCompat.getColor(this, R.color.picker_divider_line);
        picker.onWheelListener = new OnWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                Log.i("ddddddddd", "index:" + index + "item:" + item);
                // Index to minutes: index 44, the label "45:00", sets selectNumber to "45".
                selectNumber = String.valueOf((index + 1));
            }
        };
        picker.onItemPickedListener = new OnItemPickedListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

            }
        };
        // The caller adds the returned view to flWheel.
        return picker.getContentView();
    }


    @Override
    public void initData() {
        zhuanZhuMusics.add(new ZhuanZhuMusic(1, "", "", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_no.png", false, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(2, "", "http://file.media-cdn.example/bg_image/health_audio/audio/waves.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_hailang.png", false, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(3, "", "http://file.media-cdn.example/bg_image/health_audio/audio/528Hz_deep_sleep.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_shuimian.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(4, "", "http://file.media-cdn.example/bg_image/health_audio/audio/zhuanzhu_yu.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_yu.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(5, "", "http://file.media-cdn.example/bg_image/health_audio/audio/zhuanzhu_pubu.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_pubu.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(6, "", "http://file.media-cdn.example/bg_image/health_audio/audio/zhuanzhu_ye.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_ye.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(7, "", "http://file.media-cdn.example/bg_image/health_audio/audio/snowstorm.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_xue.png", true, false));
        zhuanZhuMusics.add(new ZhuanZhuMusic(8, "", "http://file.media-cdn.example/bg_image/health_audio/audio/zhuanzhu_qinghuan.mp3", "http://file.media-cdn.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_qinghuan.png", true, false));

        // The default track is the first entry, id 1.
        curZhuanZhuMusic = zhuanZhuMusics.get(0);
        numbers.clear();
        // Builds 90 labels; for example i = 5 gives "5:00".
        for (int i = 1; i <= 90; i++) {
            numbers.add(new StringBuffer().append(i).append(":00").toString());
        }
        flWheel.addView(getDringMLPicker());
        //定义轮询操作，判断播放开关（开始播放/暂停/停止）
        io.reactivex.Observable<Long> longObservable = io.reactivex.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription goes into mSubscriptions with the screen's other requests, and the
        // ticker keeps firing in every state.
        mSubscriptions.add(longObservable.subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Countdown step. With selectNumber "30" and totalTime 0, the first tick makes
                // totalTime 1 and shows 1800 - 1 = 1799 seconds as "29:59".
                if (playStatus == 1) {
                    totalTime++;
                    int curTotalTime = Integer.parseInt(selectNumber) * 60 - totalTime;
                    if (tvTime != null) {
                        tvTime.setText(secondToTime(curTotalTime));
                    }
                    // At zero the session ends: a cue plays, the music pauses, the views return to
                    // idle, and the record is uploaded before the target is cleared.
                    if (curTotalTime <= 0) {
                        playActionMedia("");
                        pauseMediaBg();
                        playStatus = 0;
                        flWheel.setVisibility(View.VISIBLE);
                        tvTime.setVisibility(View.GONE);
                        tvStart.setVisibility(View.VISIBLE);
                        llMoreBtn.setVisibility(View.GONE);
                        tvPause.setVisibility(View.GONE);
                        addZhuanZhu();
                        curZhuanZhuTarget = null;
                        llTarget.setVisibility(View.GONE);
                        tvAddTarget.setVisibility(View.VISIBLE);
                    }
                } else if (playStatus == 0) {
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
        // Prepares the default track now; it stays silent until a session starts.
        playBg();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration is needed for onMusicSelectCallBack to receive events; onDestroy undoes it.
        RxBus.get().register(this);
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void onBackPressed() {
        // Back during a running session pauses it instead of leaving, the same as the back icon.
        if (playStatus == 1) {
            playActionMedia("");
            pauseMediaBg();
            playStatus = 2;
            tvStart.setVisibility(View.GONE);
            tvPause.setVisibility(View.GONE);
            llMoreBtn.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Both players hold native resources until released, so each is stopped, released and
        // cleared here.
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


    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("ZHUAN_ZHU_MUSIC")
    })
    public void onMusicSelectCallBack(String id) {
        // Looks up the posted id; the text must be numeric or parseInt throws, and with no match
        // the current track stays.
        for (ZhuanZhuMusic zhuanZhuMusic : zhuanZhuMusics) {
            if (zhuanZhuMusic.id == Integer.parseInt(id)) {
                curZhuanZhuMusic = zhuanZhuMusic;
                break;
            }
        }
        // 延时播放
        Observable<Long> longObservable = Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        mSubscriptions.add(longObservable.subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long number) {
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
     * Splits the seconds into days, hours, minutes and seconds with integer division and
     * remainders; 1799 gives 29 minutes and 59 seconds, shown as "29:59".
     */
    public String secondToTime(long second) {
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        if (days > 0) {
            return days + "" + hours + "" + minutes + "" + second + "";
        } else if (hours > 0) {
            return (hours >= 10 ? hours : "" + hours) + ":" + (minutes >= 10 ? minutes : "" + minutes) + ":" + (second >= 10 ? second : "" + second);
        } else {
            return (minutes >= 10 ? minutes : "" + minutes) + ":" + (second >= 10 ? second : "" + second);
        }

    }


    @OnClick({R.id.ivBack, R.id.tvStart, R.id.tvPause, R.id.tvEnd, R.id.tvContinue, R.id.ivMore, R.id.tvDaily, R.id.tvAddTarget, R.id.tvSetting, R.id.tvZhan, R.id.llTarget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Same pause-or-leave rule as onBackPressed.
                if (playStatus == 1) {
                    playActionMedia("");
                    pauseMediaBg();
                    playStatus = 2;
                    tvStart.setVisibility(View.GONE);
                    tvPause.setVisibility(View.GONE);
                    llMoreBtn.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.tvStart:
                // Start needs a logged-in user and a chosen target; either check returns early.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                if (curZhuanZhuTarget == null) {
                    ToastUtils.show("");
                    return;
                }
                // playMediaBg runs before playStatus becomes 1; a track still preparing starts
                // later, from its onPrepared listener, once it sees status 1.
                playActionMedia("");
                playMediaBg();
                playStatus = 1;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                flWheel.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPause:
                playActionMedia("");
                pauseMediaBg();
                // Pausing keeps totalTime, so the countdown continues from the same point on
                // Continue.
                playStatus = 2;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                llMoreBtn.setVisibility(View.VISIBLE);
                break;
            // 继续
            case R.id.tvContinue:
                playActionMedia("");
                resumeMediaBg();
                playStatus = 1;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                llMoreBtn.setVisibility(View.GONE);
                break;
            // End returns to idle without uploading a record and keeps the chosen target; the next
            // tick then resets totalTime to 0.
            case R.id.tvEnd:
                playActionMedia("");
                pauseMediaBg();
                playStatus = 0;
                flWheel.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                llMoreBtn.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                break;
            case R.id.tvDaily:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                ZhuanZhuDayRecordActivity.startActivity(mContext);
                break;
            case R.id.tvZhan:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                ZhaoChaActivity.startActivity(mContext);
                break;
            case R.id.tvSetting:
                BasePopupView settingDialog = new ZhuanZhuSettingControllerDialogView(mContext);
                PopupInfo pi2 = new PopupInfo();
                // Popup placement follows the dialog's class: centered for CenterPopupView
                // subclasses, otherwise at the bottom.
                if (settingDialog instanceof CenterPopupView) {
                    pi2.popupType = PopupType.Center;
                } else {
                    pi2.popupType = PopupType.Bottom;
                }
                settingDialog.popupInfo = pi2;
                settingDialog.show();

                break;
            case R.id.ivMore:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                // The music list opens on the current track's id, falling back to id 1.
                if (curZhuanZhuMusic != null) {
                    ZhuanZhuMusicListActivity.startActivity(mContext, curZhuanZhuMusic.id);
                } else {
                    ZhuanZhuMusicListActivity.startActivity(mContext, 1);
                }
                break;
            case R.id.tvAddTarget:
            case R.id.llTarget:
                // The add button and the shown target open the same dialog; finishing it replaces
                // curZhuanZhuTarget and swaps the add button for the target row.
                ZhuanZhuTargetDialogView zhuanZhuTargetDialogView = new ZhuanZhuTargetDialogView(mContext);
                zhuanZhuTargetDialogView.setOnClickFinishListener(new ZhuanZhuTargetDialogView.FinishListener() {
                    @Override
                    public void onFinish(ZhuanZhuTargetImg targetImg) {
                        curZhuanZhuTarget = new ZhuanZhuTarget();
                        curZhuanZhuTarget.imgUrl = targetImg.imgUrl;
                        curZhuanZhuTarget.content = targetImg.content;
                        llTarget.setVisibility(View.VISIBLE);
                        tvAddTarget.setVisibility(View.GONE);
                        tvTarget.setText(curZhuanZhuTarget.content);
                        // Without an image URL the loading placeholder is shown directly instead
                        // of starting a load.
                        if (!TextUtils.isEmpty(curZhuanZhuTarget.imgUrl)) {
                            ImageRequestBuilder imageRequestBuilder = ImageLoader.load(ImageLoader.getInstance(), curZhuanZhuTarget.imgUrl);
                            imageRequestBuilder.placeholderResId = R.mipmap.image_loading_img;
                            imageRequestBuilder.errorResId = R.mipmap.image_loading_img;
                            imageRequestBuilder.into(ivTarget);
                        } else {
                            ivTarget.setImageResource(R.mipmap.image_loading_img);
                        }
                    }
                });
                PopupInfo pi3 = new PopupInfo();
                if (((Object) zhuanZhuTargetDialogView) instanceof CenterPopupView) {
                    pi3.popupType = PopupType.Center;
                } else {
                    pi3.popupType = PopupType.Bottom;
                }
                zhuanZhuTargetDialogView.popupInfo = pi3;
                zhuanZhuTargetDialogView.show();
                break;
        }
    }


    // 重新播放
    public void playMediaBg() {
        // Starts the background player if one exists; called when a session starts.
        if (bgMediaPlayer != null) {
            bgMediaPlayer.start();
        }
    }

    // 暂停播放
    public void pauseMediaBg() {
        if (bgMediaPlayer != null) {
            bgMediaPlayer.pause();
        }
    }

    // 继续播放
    public void resumeMediaBg() {
        // Continue resumes the paused player with start, the same call playMediaBg makes.
        if (bgMediaPlayer != null) {
            bgMediaPlayer.start();
        }
    }


}
