/*
 * Runs a countdown focus session for one plan on one date, with optional looping background audio,
 * and stores the result. startActivity passes the plan id and date, and initView loads the plan,
 * shows its target as the countdown and starts a one-second ticker that counts only while
 * playStatus is 1. Clicks in onViewClicked move playStatus between idle, focusing and paused, and
 * keep the visible buttons and the MediaPlayer in step. A session ends when the countdown reaches
 * zero or the user ends it. saveFocusRecord then writes a focus record and, once the day's focus
 * time reaches the target, opens a check-in dialog that updates the day's plan record and closes
 * the screen.
 */
package com.weltario.getup.activity.plan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.activity.zhuanzhu.ZhuanZhuMusicListActivity;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuMusic;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.PlanCheckInDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class PlanFocusActivity extends AbsTemplateActivity {

    /**
     * Start is shown only when idle, Pause only while focusing, and Continue and End only while
     * paused. The note field etContent is hidden once a session starts and shown again by resetUI.
     */
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_continue)
    public TextView tvContinue;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.tv_pause)
    public TextView tvPause;
    @BindView(R.id.tv_plan_name)
    public TextView tvPlanName;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.tv_target_time)
    public TextView tvTargetTime;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * Read from the intent extra, and -1 when the extra is absent. It is used with date as the key
     * for every DAO query.
     */
    private long planId;
    private String date;
    /**
     * Seconds counted while focusing in the current session. It carries across pauses and only
     * resetUI sets it back to 0.
     */
    private int elapsedSeconds = 0;
    private Plan plan;
    /**
     * Target length in minutes, copied from the plan. Every use multiplies it by 60, so 25 becomes
     * 1500 seconds.
     */
    private int focusDuration;
    /**
     * Track played by playBgMusic. initMusics sets it to the first entry and onMusicSelectCallBack
     * replaces it.
     */
    private ZhuanZhuMusic curMusic;
    // 0 = idle, 1 = focusing, 2 = paused
    private int playStatus = 0;
    /**
     * Only one player exists at a time. playBgMusic, onMusicSelectCallBack, the error listener and
     * onDestroy release it and set it to null, and resumeBgMusic reads null as a sign to build a
     * new one.
     */
    private MediaPlayer bgMediaPlayer;
    /**
     * Fixed catalogue that onMusicSelectCallBack searches by id when a selection arrives.
     */
    private final List<ZhuanZhuMusic> musics = new ArrayList<>();

    /**
     * Hours appear only when nonzero: 3725 gives 1:02:05, 1500 gives 25:00 and 59 gives 00:59.
     */
    private String formatTime(int seconds) {
        int h = seconds / 3600;
        int m = (seconds % 3600) / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format("%d:%02d:%02d", h, m, s);
        } else {
            return String.format("%02d:%02d", m, s);
        }
    }

    /**
     * Called once from initView; a second call would add every entry again. The other constructor
     * arguments are passed as they stand.
     */
    private void initMusics() {
        musics.add(new ZhuanZhuMusic(1, "", "", "", false, false));
        musics.add(new ZhuanZhuMusic(2, "", "http://media.example/bg_image/health_audio/audio/waves.mp3", "", false, false));
        musics.add(new ZhuanZhuMusic(3, "", "http://media.example/bg_image/health_audio/audio/528Hz_deep_sleep.mp3", "", true, false));
        musics.add(new ZhuanZhuMusic(4, "", "http://media.example/bg_image/health_audio/audio/zhuanzhu_yu.mp3", "", true, false));
        musics.add(new ZhuanZhuMusic(5, "", "http://media.example/bg_image/health_audio/audio/zhuanzhu_pubu.mp3", "", true, false));
        musics.add(new ZhuanZhuMusic(6, "", "http://media.example/bg_image/health_audio/audio/zhuanzhu_ye.mp3", "", true, false));
        musics.add(new ZhuanZhuMusic(7, "", "http://media.example/bg_image/health_audio/audio/snowstorm.mp3", "", true, false));
        musics.add(new ZhuanZhuMusic(8, "", "http://media.example/bg_image/health_audio/audio/zhuanzhu_qinghuan.mp3", "", true, false));
        curMusic = musics.get(0);
    }

    /**
     * The ticker calls this when the remaining time reaches zero. Setting playStatus to 0 first
     * stops further counting, because onNext ignores ticks outside focusing.
     */
    private void onFocusComplete() {
        playStatus = 0;
        pauseBgMusic();

        // The ticker can only reach this branch when the target is 0 minutes. The first focusing
        // tick gives elapsedSeconds 1 and remaining -59, so the session ends after 1 second and is
        // dropped with a toast.
        if (elapsedSeconds < 60) {
            CustomerToast.showToast(mContext, "专注不足1分钟，不计入完成", false);
            resetUI();
            return;
        }

        saveFocusRecord();
    }

    /**
     * A null player, or one that is not playing, is left untouched. That includes a player whose
     * prepareAsync has not finished yet.
     */
    private void pauseBgMusic() {
        if (bgMediaPlayer != null && bgMediaPlayer.isPlaying()) {
            bgMediaPlayer.pause();
        }
    }

    /**
     * Builds a fresh looping player for curMusic on every call, so the same method also switches
     * tracks. Playback begins in the prepared callback, not here. With no track, or a null or
     * empty URL, it only tears down the old player. Any exception during setup is printed and
     * swallowed, and the session goes on without sound.
     */
    private void playBgMusic() {
        try {
            if (curMusic == null || curMusic.audioUrl == null || curMusic.audioUrl.isEmpty()) {
                // Stop and release any existing player
                if (bgMediaPlayer != null) {
                    bgMediaPlayer.stop();
                    bgMediaPlayer.release();
                    bgMediaPlayer = null;
                }
                return;
            }

            // Stop and release any existing player
            if (bgMediaPlayer != null) {
                bgMediaPlayer.stop();
                bgMediaPlayer.release();
                bgMediaPlayer = null;
            }

            // Create a new MediaPlayer instance
            bgMediaPlayer = new MediaPlayer();
            bgMediaPlayer.setLooping(true);

            // Set the data source to the URL of the background music
            bgMediaPlayer.setDataSource(curMusic.audioUrl);

            // Set the audio stream type
            bgMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // Prepare the MediaPlayer asynchronously
            bgMediaPlayer.prepareAsync();

            // Set an OnPreparedListener to start the MediaPlayer once it's ready
            bgMediaPlayer.setOnPreparedListener(mp -> mp.start());

            // Set an OnErrorListener to handle any errors during playback
            bgMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Release the MediaPlayer on error to allow it to be re-created
                mp.release();
                bgMediaPlayer = null; // Set to null after release
                return true; // Indicate that the error has been handled
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to the idle layout, with the timer back at the full target and only Start
     * and the note field visible. Callers set playStatus to 0 themselves.
     */
    private void resetUI() {
        elapsedSeconds = 0;
        tvTime.setText(formatTime(focusDuration * 60));
        tvStart.setVisibility(View.VISIBLE);
        tvPause.setVisibility(View.GONE);
        tvContinue.setVisibility(View.GONE);
        tvEnd.setVisibility(View.GONE);
        etContent.setVisibility(View.VISIBLE);
    }

    /**
     * Continues the paused player from where it stopped. If the player was dropped, or start
     * throws IllegalStateException, playBgMusic plays the current track from the beginning
     * instead.
     */
    private void resumeBgMusic() {
        if (bgMediaPlayer != null) {
            try {
                bgMediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // Re-initialize bgMediaPlayer if IllegalStateException occurs
                playBgMusic();
            }
        } else {
            playBgMusic();
        }
    }

    /**
     * Each call inserts one PlanFocusRecord for this session and then compares the seconds the DAO
     * returns for this plan and date against the target. For example, 1600 against a 1500-second
     * target opens the check-in dialog, while 900 shows the toast and resets for another session.
     */
    private void saveFocusRecord() {
        PlanFocusRecord record = new PlanFocusRecord();
        record.planId = planId;
        record.date = date;
        record.focusSeconds = elapsedSeconds;
        record.content = etContent.getText().toString().trim();
        WheelDatabase.getInstance(mContext).planDao().insertFocusRecord(record);

        int totalFocusSeconds = WheelDatabase.getInstance(mContext).planDao().getFocusSecondsByPlanAndDate(planId, date);
        if (totalFocusSeconds >= focusDuration * 60) {
            // The note is read here, before the dialog opens, and both callbacks capture it.
            String focusContent = etContent.getText().toString().trim();
            PlanCheckInDialogView planCheckInDialogView = new PlanCheckInDialogView(mContext,plan.title);
            planCheckInDialogView.setOnClickSubmitListener(new PlanCheckInDialogView.SubmitListener() {
                @Override
                public void onCancel() {
                    PlanRecord planRecord = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(planId, date);
                    if (planRecord == null) {
                        planRecord = new PlanRecord();
                        planRecord.planId = planId;
                        planRecord.date = date;
                        planRecord.completedCount = 0;
                        planRecord.focusSeconds = 0;
                    }
                    planRecord.completedCount += 1;
                    planRecord.focusSeconds = totalFocusSeconds;
                    if (focusContent.isEmpty()){
                        planRecord.note = "";
                    }else{
                        planRecord.note = focusContent + "";
                    }
                    WheelDatabase.getInstance(mContext).planDao().insertRecord(planRecord);
                    finish();
                }

                @Override
                public void onSubmit(String content) {
                    PlanRecord planRecord = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(planId, date);
                    if (planRecord == null) {
                        planRecord = new PlanRecord();
                        planRecord.planId = planId;
                        planRecord.date = date;
                        planRecord.completedCount = 0;
                        planRecord.focusSeconds = 0;
                    }
                    planRecord.completedCount += 1;
                    planRecord.focusSeconds = totalFocusSeconds;
                    if (focusContent.isEmpty()){
                        if (content != null && !content.isEmpty()) {
                            planRecord.note = content;
                        }else{
                            planRecord.note = "";
                        }
                    }else{
                        if (content != null && !content.isEmpty()) {
                            planRecord.note = focusContent + "" + content;
                        } else {
                            planRecord.note = focusContent + "";
                        }
                    }

                    WheelDatabase.getInstance(mContext).planDao().insertRecord(planRecord);
                    finish();
                }
            });
            // Places the check-in dialog in the centre of the screen.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.popupType = PopupType.Center;
            planCheckInDialogView.popupInfo = popupInfo;
            planCheckInDialogView.show();

        } else {
            // The target is not reached yet. The toast is shown and the screen returns to idle so
            // another session can run, while the focus record just inserted keeps this session's
            // seconds.
            CustomerToast.showToast(mContext, "专注完成！还需继续专注达到目标时长", false);
            resetUI();
        }
    }

    /**
     * Entry point for this screen; initView reads both extras back under the same keys.
     */
    public static void startActivity(Context context, long planId, String date) {
        Intent intent = new Intent(context, PlanFocusActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * Ticks every second and delivers them on the main thread, so onNext can touch views and call
     * saveFocusRecord. Ticks are ignored unless focusing, so pausing freezes the countdown without
     * stopping the stream. The displayed remaining time is clamped at 0. The subscription is added
     * to mSubscriptions from the base activity.
     */
    private void startTimer() {
        mSubscriptions.add(Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (playStatus == 1) {
                            elapsedSeconds++;
                            int remaining = (focusDuration * 60 - elapsedSeconds);
                            PlanFocusActivity.this.tvTime.setText(formatTime(Math.max(0, remaining)));
                            if (remaining <= 0) {
                                onFocusComplete();
                            }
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

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_plan_focus;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void initData() {
    }

    /**
     * The order of steps matters here. RxBus is registered before the plan check, so the
     * unregister in onDestroy still has a match when finish runs early, and the ticker starts only
     * after focusDuration is set.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        // 启用沉浸式状态栏
        FStatusBarUtil.setTransparentForImageView(this, null);

        // 添加状态栏高度边距
        View titleRl = findViewById(R.id.title_rl);
        // Pushes the title bar below the transparent status bar. If the system dimen is missing,
        // the identifier is 0 and the margin stays as it was.
        if (titleRl != null) {
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) titleRl.getLayoutParams();
            int statusBarHeight = 0;
            int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
            }
            params.topMargin += statusBarHeight;
            titleRl.setLayoutParams(params);
        }

        RxBus.get().register(this);
        planId = getIntent().getLongExtra("planId", -1);
        date = getIntent().getStringExtra("date");
        plan = WheelDatabase.getInstance(mContext).planDao().getPlanById(planId);
        // A missing or unknown planId leaves plan null. finish does not stop this method, so the
        // return keeps the lines below from reading plan.
        if (plan == null) {
            finish();
            return;
        }
        focusDuration = plan.focusDuration;
        tvPlanName.setText(plan.title);
        tvTargetTime.setText("" + formatTime(focusDuration * 60));
        tvTime.setText(formatTime(focusDuration * 60));

        initMusics();
        startTimer();
    }

    /**
     * While focusing or paused, back asks for confirmation. The confirm view only closes the
     * dialog and keeps the session. The red cancel view closes the dialog and then the screen,
     * without saving anything. When idle, back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (playStatus == 1 || playStatus == 2) {
            View view = View.inflate(mContext, R.layout.dialog_two_button, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("专注进行中，确定要退出吗？");
            TextView tv_confirm = view.findViewById(R.id.tv_confirm_txt);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel_txt);
            tv_confirm.setText("");
            tv_cancel.setText("");
            tv_cancel.setTextColor(Color.WHITE);
            tv_cancel.setBackgroundResource(R.drawable.shape_r8_ff5054_bg);
            AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
            tv_confirm.setOnClickListener(v -> dismissDialogFromCancel(dialog, v));
            tv_cancel.setOnClickListener(v -> {
                dismissDialogFromExit(dialog, v);
                finish();
            });
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops and releases the player so that audio ends with the screen, and unregisters from RxBus
     * to match initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        if (bgMediaPlayer != null) {
            bgMediaPlayer.stop();
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }
    }

    /**
     * Receives the chosen track id as a string. A non-numeric value throws NumberFormatException,
     * and an id not found in musics leaves curMusic unchanged. While focusing, the new track
     * starts at once.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("ZHUAN_ZHU_MUSIC")
    })
    public void onMusicSelectCallBack(String request) {
        for (ZhuanZhuMusic music : musics) {
            if (music.id == Integer.parseInt(request)) {
                curMusic = music;
                break;
            }
        }
        if (playStatus == 1) {
            playBgMusic();
        } else if (bgMediaPlayer != null) {
            // A paused track is dropped, so continue plays the new one.
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }
    }

    /**
     * Handles the back icon, the music entry and the four session controls. Together with
     * onFocusComplete, this handler is where playStatus changes.
     */
    @OnClick({R.id.back_iv, R.id.tv_content, R.id.tv_start, R.id.tv_pause, R.id.tv_continue, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the same exit confirmation as onBackPressed; when idle, the screen closes at
            // once.
            case R.id.back_iv:
                if (playStatus == 1 || playStatus == 2) {
                    View view2 = View.inflate(mContext, R.layout.dialog_two_button, null);
                    TextView tv_title = view2.findViewById(R.id.tv_title);
                    tv_title.setText("专注进行中，确定要退出吗？");
                    TextView tv_confirm = view2.findViewById(R.id.tv_confirm_txt);
                    TextView tv_cancel = view2.findViewById(R.id.tv_cancel_txt);
                    tv_confirm.setText("");
                    tv_cancel.setText("");
                    tv_cancel.setTextColor(Color.WHITE);
                    tv_cancel.setBackgroundResource(R.drawable.shape_r8_ff5054_bg);
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view2).create();
                    tv_confirm.setOnClickListener(v -> dismissDialogForCancel(dialog, v));
                    tv_cancel.setOnClickListener(v -> {
                        dismissDialogForExit(dialog, v);
                        finish();
                    });
                    dialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.tv_content:
                // Opens the music list with the current track id, or 1 when no track is set.
                ZhuanZhuMusicListActivity.startActivity(mContext, curMusic != null ? curMusic.id : 1);
                break;
            case R.id.tv_start:
                // Moves from idle to focusing; playBgMusic starts the selected track from the
                // beginning.
                playStatus = 1;
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                tvContinue.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                etContent.setVisibility(View.GONE);
                playBgMusic();
                break;
            case R.id.tv_pause:
                // Moves from focusing to paused. Ticks stop counting, the audio pauses, and
                // Continue and End appear.
                playStatus = 2;
                tvPause.setVisibility(View.GONE);
                tvContinue.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
                pauseBgMusic();
                break;
            case R.id.tv_continue:
                // Moves from paused back to focusing; counting resumes from the current
                // elapsedSeconds.
                playStatus = 1;
                tvContinue.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.GONE);
                resumeBgMusic();
                break;
            case R.id.tv_end:
                // End can only be pressed while paused. A session under one minute is never saved:
                // the confirm view keeps it paused, and the cancel view drops it and returns to
                // idle. A longer session is saved at once, even short of the target, so 5 minutes
                // of a 25-minute target takes the toast path in saveFocusRecord unless the day's
                // returned total is high enough.
                if (elapsedSeconds < 60) {
                    View view3 = View.inflate(mContext, R.layout.dialog_two_button, null);
                    TextView tv_title = view3.findViewById(R.id.tv_title);
                    tv_title.setText("");
                    TextView tv_confirm = view3.findViewById(R.id.tv_confirm_txt);
                    TextView tv_cancel = view3.findViewById(R.id.tv_cancel_txt);
                    tv_confirm.setText("");
                    tv_cancel.setText("");
                    tv_cancel.setTextColor(Color.WHITE);
                    tv_cancel.setBackgroundResource(R.drawable.shape_r8_ff5054_bg);
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view3).create();
                    tv_confirm.setOnClickListener(v -> dismissDialogFromCancel(dialog, v));
                    tv_cancel.setOnClickListener(v -> {
                        playStatus = 0;
                        pauseBgMusic();
                        resetUI();
                        dialog.dismiss();
                    });
                    dialog.show();
                } else {
                    playStatus = 0;
                    pauseBgMusic();
                    saveFocusRecord();
                }
                break;
        }
    }

    /**
     * Only closes the dialog; the calling listener decides whether the screen closes too.
     */
    private static void dismissDialogFromCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void dismissDialogFromExit(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void dismissDialogForCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void dismissDialogForExit(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }
}
