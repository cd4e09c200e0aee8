// Stand-in for the Honor media kit player. No media is decoded here (a player engine is not rebuilt):
// the player walks through its states (1 idle, 2 preparing, 3 prepared, 4 started, 5 paused,
// 6 stopped) and tells its listeners on the main thread.
package com.hihonor.mcs.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.hihonor.mcs.media.datasource.AVLocalSource;

public class AVPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_STARTED = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPED = 6;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPlaybackStateChangedListener stateListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnVolumeChangedListener volumeListener;
    private OnVideoSizeChangedListener sizeListener;
    private AVLocalSource source;
    private volatile int state = STATE_IDLE;
    private float volume = 1f;

    public AVPlayer(Context context) {
    }

    public void setOnPlaybackStateChangedListener(OnPlaybackStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnVolumeChangedListener(OnVolumeChangedListener listener) {
        this.volumeListener = listener;
    }

    public void setOnVideoSizeChanged(OnVideoSizeChangedListener listener) {
        this.sizeListener = listener;
    }

    public void setDataSource(AVLocalSource source, Context context) {
        this.source = source;
    }

    /**
     * Surface is ignored in this stub, so nothing is drawn; a real player renders video onto it.
     */
    public void setAndroidSurfaceDirect(Surface surface) {
    }

    public void prepare() {
        if (source == null) {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(-1, "no data source");
                }
            });
            return;
        }
        // Prepared is reached at once here without opening the source; a real player gets there
        // only after the media is loaded.
        moveTo(STATE_PREPARING);
        moveTo(STATE_PREPARED);
    }

    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            moveTo(STATE_STARTED);
        }
    }

    public void pause() {
        if (state == STATE_STARTED) {
            moveTo(STATE_PAUSED);
        }
    }

    public void stop() {
        if (state != STATE_IDLE) {
            moveTo(STATE_STOPPED);
        }
    }

    public void releaseAsync() {
        state = STATE_IDLE;
        source = null;
    }

    public void pauseDownload() {
    }

    /**
     * Seeking does nothing in this stub; a real player moves playback to positionMs.
     */
    public void seekTo(long positionMs, int mode) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
        main.post(() -> {
            if (volumeListener != null) {
                volumeListener.onVolumeChanged(volume);
            }
        });
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    /**
     * Always 0 here, like getDuration below; a real player reports the playback position and media
     * length.
     */
    public long getCurrentPosition() {
        return 0L;
    }

    public long getDuration() {
        return 0L;
    }

    public float getDownloadProgress() {
        return 0f;
    }

    private void moveTo(int newState) {
        state = newState;
        main.post(() -> {
            if (stateListener != null) {
                stateListener.onPlaybackStateChanged(newState);
            }
        });
    }

    public interface OnPlaybackStateChangedListener {
        void onPlaybackStateChanged(int state);
    }

    public interface OnErrorListener {
        void onError(int what, String extra);
    }

    public interface OnInfoListener {
        void onInfo(int what, String extra);
    }

    public interface OnVolumeChangedListener {
        void onVolumeChanged(float volume);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }
}
