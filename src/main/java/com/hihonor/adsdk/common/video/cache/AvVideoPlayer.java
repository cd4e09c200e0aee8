package com.hihonor.adsdk.common.video.cache;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.BaseVideoPlayer;
import com.hihonor.mcs.media.datasource.AVLocalSource;
import com.hihonor.mcs.media.player.AVPlayer;

import java.io.File;

/**
 * 基于AVPlayer的视频播放器实现
 *
 */
public class AvVideoPlayer extends BaseVideoPlayer implements
        AVPlayer.OnPlaybackStateChangedListener, AVPlayer.OnVolumeChangedListener, AVPlayer.OnErrorListener,
        AVPlayer.OnInfoListener, TextureView.SurfaceTextureListener, AVPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "HonorAvPlayer";

    /**
     * Directory name under the app cache dir; AvPlayerCache builds the same path, so both share
     * cached data.
     */
    public static final String CACHE_DIR_NAME = "HONOR_AVPLAYER";

    /**
     * Last argument given to AVLocalSource here, matching the value preloading uses.
     */
    public static final float CACHE_RATIO = 0.25f;

    private AVPlayer mediaPlayer;

    private String cachePath = "";

    /**
     * Posting on the main looper keeps progress callbacks on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One Runnable instance, so removeCallbacks cancels exactly the ticks this class posted.
     */
    private final Runnable progressTask;

    /**
     * video textureView
     */
    private TextureView textureView;

    /**
     * First texture handed to the view; kept across replacement views and released only in
     * release.
     */
    private SurfaceTexture surfaceTexture;

    private Surface surface;

    /**
     * duration and currentPosition change only in updateProgress, so getters return the last
     * sampled values, 0 before the first tick.
     */
    private long duration;

    private long currentPosition;

    private long bufferedPosition;

    /**
     * Set in startUri right after prepare; state 3 subtracts it to get prepareDuration.
     */
    private long prepareStartTime;

    private long prepareDuration;

    public AvVideoPlayer(Context context) {
        super(context);
        try {
            mediaPlayer = new AVPlayer(context);
            // Any failure in this block is only logged; the texture view and progress task below
            // are still created.
            cachePath = super.context.getCacheDir().getCanonicalPath() + File.separator + CACHE_DIR_NAME;
            File directory = new File(cachePath);
            if (!directory.exists()) {
                boolean isSuccess = directory.mkdirs();
                Logger2.logInfo(getLogTag(),"create cache file:" + isSuccess);
            }
            // This object receives every player callback; release clears the same five listeners.
            mediaPlayer.setOnPlaybackStateChangedListener(this);
            mediaPlayer.setOnVideoSizeChanged(this);
            mediaPlayer.setOnVolumeChangedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
        } catch (Exception e) {
            Logger2.logError(getLogTag(), "AdMediaPlayer, init media player error msg is " + e.getMessage());
        }
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        progressTask = this::updateProgress;
    }

    private String getLogTag() {
        // The hash suffix tells log lines of separate instances apart.
        return TAG + this.hashCode();
    }

    /**
     * get video player view
     *
     * @return video player view
     */
    @Override
    public View getPlayerView() {
        // A view without an available surface is replaced by a new one with the same listener, so
        // onSurfaceTextureAvailable can put the stored texture back into it.
        if (!textureView.isAvailable() && context != null) {
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(this);
        }
        return textureView;
    }

    @Override
    public void setCacheEnable(boolean enable) {
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferedPercentage() {
        // Always 0; buffered progress is exposed only through getBufferedPosition.
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        // Player download progress truncated to long; the bufferedPosition field is not touched
        // here.
        return (long) mediaPlayer.getDownloadProgress();
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getState() {
        // Goes through PlayerStates.lookupState: for example player state 5 gives 5, 1 or 6 give
        // 0, and an unmapped code such as 9 gives -1.
        return PlayerStates.lookupState(getPlayerState());
    }

    private int getPlayerState() {
        return mediaPlayer.getState();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Logger2.logInfo(getLogTag(),"onVideoSizeChanged ——> width：" + width + "， height：" + height);
    }

    @Override
    public void onInfo(final int what, final String extra) {
        try {
            Logger2.logInfo(getLogTag(), "onInfo.what=%s, extra=%s", what, extra);
            // Only adds a log line; no state changes for any info code.
            if (what == 3) {
                Logger2.logInfo(getLogTag(), "AV_EVENT_VIDEO_RENDERING_START" + extra);
            }

        } catch (Exception e) {
            Logger2.logError(getLogTag(), "mediaPlayer onInfo error msg is " + e.getMessage());
        }
    }

    public void onCompletion() {
        Logger2.logInfo(getLogTag(), "onCompletion.");
        Logger2.logError("RewardActivityTAG", "onCompletion.");
        // The flag is set before notifying, so listeners already see the completed state; states 7
        // and 8 both lead here.
        isCompleted = true;
        notifyCompletion();
    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            isPlaying = mediaPlayer.isPlaying();
        } catch (Exception e) {
            Logger2.logError(getLogTag(), "isPlaying, isPlaying error: " + e.getMessage());
        }
        return isPlaying;
    }

    @Override
    public void setMuted(boolean muteStatus) {
        super.setMuted(muteStatus);
        Logger2.logDebug(getLogTag(), "setMuted:" + muteStatus);
        try {
            if (muteStatus) {
                mediaPlayer.setVolume(0);
            } else {
                mediaPlayer.setVolume(1);
            }

            // Volume is applied in every state, but listeners hear of the change only while
            // playing.
            if (mediaPlayer.isPlaying()) {
                notifyMuteChanged(muteStatus);
            }
        } catch (Exception e) {
            Logger2.logError(getLogTag(), "setMuted call mediaPlayer set Volume error msg is " + e.getMessage());
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Logger2.logError(getLogTag(), "onPlaybackStateChanged ——> state："
                + state + "/" + getPlayerState());
        // state values as named in PlayerStates
        switch (state) {
            case 2:
                break;
            // Mute is applied before start; prepareDuration is measured after start returns and
            // the second timing is taken later still, e.g. start at 1000 ms, start returns at 1300
            // ms gives 300 and about 300. If start throws, prepareDuration keeps its previous
            // value and notifyPrepared still runs.
            case 3:
                try {
                    if (isMuted) {
                        mediaPlayer.setVolume(0f);
                    } else {
                        mediaPlayer.setVolume(1f);
                    }
                    mediaPlayer.start();
                    prepareDuration = SystemClock.elapsedRealtime() - prepareStartTime;
                } catch (Exception e) {
                    Logger2.logDebug(getLogTag(),
                            "onPrepared#player start exception msg is %s", e.getMessage());
                }
                notifyPrepared(prepareDuration,
                        SystemClock.elapsedRealtime() - prepareStartTime, 0);
                break;
            // Sampling at once begins the self-reposting progress loop.
            case 4:
                notifyStart();
                updateProgress();
                break;
            case 5:
                notifyPause();
                break;
            // Both 7 and 8 run onCompletion.
            case 8:
            case 7:
                onCompletion();
                break;
            case 6:
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        Logger2.logInfo(getLogTag(), "onSurfaceTextureAvailable,width: " + width + "height: " + height);
        try {
            // The first texture is wrapped in a Surface once and given to the player; later
            // callbacks put the stored texture back into the current view so the player keeps
            // drawing to the same surface.
            if (surfaceTexture == null) {
                surfaceTexture = surface;
                if (this.surface == null) {
                    this.surface = new Surface(surfaceTexture);
                }
                this.mediaPlayer.setAndroidSurfaceDirect(this.surface);
            } else {
                if (textureView != null && textureView.getSurfaceTexture() != surfaceTexture) {
                    textureView.setSurfaceTexture(surfaceTexture);
                }
            }
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(),
                    "onSurfaceTextureAvailable#set Surface Texture exception! msg is %s" + e.getMessage());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        Logger2.logInfo(getLogTag(), "onSurfaceTextureDestroyed");
        // Once a texture is stored, false stops the view from releasing it, leaving that to
        // release; true only when none is stored.
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        Logger2.logInfo(getLogTag(), "onSurfaceTextureSizeChanged,width: " + width + ",height: " + height);
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        //unused
    }

    @Override
    public void onVolumeChanged(float volume) {
        Logger2.logInfo(getLogTag(), "onVolumeChanged ——>" + volume);
    }

    private void updateProgress() {
        // An invisible view ends the loop without reposting; it restarts only through resume or a
        // new state 4.
        if (textureView.getVisibility() != View.VISIBLE) {
            Logger2.logDebug(getLogTag(), "updateProgress#player view is invisible");
            return;
        }

        try {
            if (isPlaying()) {
                long mediaPlayerCurrentPosition = mediaPlayer.getCurrentPosition();
                long mediaPlayerDuration = mediaPlayer.getDuration();
                // Posted before notifyProgress, so the loop continues even if notifying throws,
                // since the catch only logs.
                mainHandler.postDelayed(progressTask, 1000);
                currentPosition = mediaPlayerCurrentPosition;
                duration = mediaPlayerDuration;
                notifyProgress(currentPosition, bufferedPosition, duration);
            }
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(), "updateProgress error msg is " + e.getMessage());
        }
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        Logger2.logDebug(getLogTag(), "------pause status:" + getPlayerState());
        mediaPlayer.pause();
        // Cancels any pending tick so no progress is reported while paused.
        mainHandler.removeCallbacks(progressTask);
    }

    /**
     * 释放播放器并销毁
     */
    @Override
    public void release() {
        Logger2.logDebug(getLogTag(), "------release:" + getPlayerState());

        try {
            if (mediaPlayer != null) {
                // Stop is requested before the asynchronous release, then every listener set in
                // the constructor is detached and the progress loop cancelled.
                mediaPlayer.stop();
                mediaPlayer.releaseAsync();
                mediaPlayer.setOnPlaybackStateChangedListener(null);
                mediaPlayer.setOnVideoSizeChanged(null);
                mediaPlayer.setOnVolumeChangedListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnInfoListener(null);
                mainHandler.removeCallbacks(progressTask);
            }
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(), "release error, current player not init.mes is " + e.getMessage());
        }

        try {
            if (surfaceTexture != null) {
                // Released here because onSurfaceTextureDestroyed left the stored texture to this
                // method.
                surfaceTexture.release();
            }
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(), "release error, current mSurfaceTexture not init.mes is " + e.getMessage());
        }

        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(), "release error, current mSurface not init.mes is " + e.getMessage());
        }
    }

    /**
     * 重播
     */
    @Override
    public void replay() {
        Logger2.logDebug(getLogTag(), "------replay:" + getPlayerState());

        try {
            // Only states 7 and above replay, through a full startUri of the stored URL including
            // a fresh prepare.
            if (getPlayerState() >= 7) {
                startUri(videoUrl);
            }
        } catch (Exception e) {
            Logger2.logInfo(getLogTag(), "resume#player resume exception msg is %s", e.getMessage());
        }
    }

    /**
     * 恢复播放器继续播放
     */
    @Override
    public void resume() {
        Logger2.logDebug(getLogTag(), "------resume#player:" + getPlayerState());

        // Only from state 5 or 6; removing before posting keeps a single progress loop running.
        if (getPlayerState() == 5 || getPlayerState() == 6) {
            mediaPlayer.start();
            mainHandler.removeCallbacks(progressTask);
            mainHandler.post(progressTask);
        }
    }

    /**
     * 定位到指定播放位置
     *
     * @param msec 播放位置
     */
    @Override
    public void seekTo(long msec) {
        Logger2.logDebug(getLogTag(), "------seekTo:" + msec);

        mediaPlayer.seekTo(msec, 2);
    }

    /**
     * 开始播放媒体源
     *
     * @param url 视频地址
     */
    @Override
    public void startUri(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger2.logInfo(getLogTag(), "handleVideoUrl path is null");
            return;
        }

        Logger2.logDebug(getLogTag(), "------start uri:" + getPlayerState());
        // Cleared before the new source so a previous completion does not carry over.
        isCompleted = false;

        // Any state but 1 is stopped before the data source is replaced.
        if (getPlayerState() != 1) {
            mediaPlayer.stop();
        }

        videoUrl = url;

        try {
            AVLocalSource avSource = new AVLocalSource(context, url, cachePath, CACHE_RATIO);
            mediaPlayer.setDataSource(avSource, context);
            mediaPlayer.prepare();
            Logger2.logError(getLogTag(), "has prepare: " + getPlayerState());
            // Timing starts after prepare returns; notifyPreparing follows.
            prepareStartTime = SystemClock.elapsedRealtime();
            notifyPreparing();
        } catch (Exception e) {
            Logger2.logDebug(getLogTag(), "start path ex. msg = " + e.getMessage());
            // Every failure while setting the source or preparing is reported with this fixed code
            // and 0 as the last argument.
            notifyError(30054, "set data source error.", 0);
        }
    }

    @Override
    public void onError(final int what, final String extra) {

        boolean isPlayerReady;

        // the player counts as ready from state 4 on
        if (mediaPlayer.getState() < 4) {
            // For example an error while paused (5) reports 1, while preparing (2) reports 0.
            isPlayerReady = false;
        } else {
            isPlayerReady = true;
        }

        String errMsg = String.format("onError.what=%s, extra=%s", what, extra);
        Logger2.logError(getLogTag(), errMsg);
        notifyError(what, errMsg, isPlayerReady ? 1 : 0);

    }

    /**
     * force update video play progress.
     *
     * @param player player
     */
    public static void forceUpdateProgress(AvVideoPlayer player) {
        // Samples progress at once; if playing with a visible view, it also posts another tick.
        player.updateProgress();
    }
}
