// Stand-in for the Honor ad SDK video player base: keeps the url, mute and completion state and hands
// player events to the registered OnVideoPlayListeners (both hook vocabularies of the SDK's players).
package com.hihonor.adsdk.common.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply the player itself. The listener list is copy-on-write, so a notify loop keeps
 * going over its snapshot even if a listener clears the list. progressTick reposts itself every
 * second on the main looper only while isPlaying is true, so it stops by itself once playback
 * halts.
 */
public abstract class BaseVideoPlayer {
    public Context context;
    public String url;
    public String videoUrl;
    public boolean isMuted;
    public boolean isCompleted;
    private final List<OnVideoPlayListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                reportProgress(getCurrentPosition(), getBufferedPercentage(), getDuration());
                progressHandler.postDelayed(this, 1000L);
            }
        }
    };

    public BaseVideoPlayer(Context context) {
        this.context = context;
    }

    public abstract View getPlayerView();

    public abstract void setCacheEnable(boolean enable);

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract int getState();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void release();

    public abstract void resume();

    public abstract void seekTo(long positionMs);

    public void startUri(String url) {
        this.isCompleted = false;
    }

    public void replay() {
        this.isCompleted = false;
    }

    public void setMuted(boolean muted) {
        this.isMuted = muted;
    }

    public void setBuffering(boolean isBuffering) {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoBuffering(isBuffering);
        }
    }

    /** The pool key of this player: the url it plays. */
    public String getKey() {
        return url;
    }

    public void removeAllAdVideoListener() {
        listeners.clear();
    }

    public void notifyPreparing() {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoPrepare();
        }
    }

    public void notifyPrepared(long prepareDuration, long totalDuration, int source) {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoPrepared();
        }
    }

    public void notifyStart() {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoStart();
        }
    }

    public void notifyPause() {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoPause();
        }
    }

    public void notifyCompletion() {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoEnd();
        }
    }

    public void notifyError(int code, String msg, int stage) {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoError(code, msg);
        }
    }

    public void notifyProgress(long position, long bufferedPosition, long duration) {
        for (OnVideoPlayListener listener : listeners) {
            listener.onProgressUpdate(position, bufferedPosition, duration);
        }
    }

    public void notifyMuteChanged(boolean muted) {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoMute(muted);
        }
    }

    public void reportError(int code, String msg, int stage) {
        notifyError(code, msg, stage);
    }

    /** Position and duration in ms; the buffered share is a percentage of the duration. */
    public void reportProgress(long position, int bufferedPercentage, long duration) {
        // The buffered position is derived here: a duration of 60000 at 25 percent gives 15000 ms.
        notifyProgress(position, duration * bufferedPercentage / 100, duration);
    }

    public void reportFirstFrame(long sincePrepare, long sinceStart, int source) {
        notifyStart();
    }

    public void onFirstPlay() {
        isCompleted = false;
    }

    public void onPlayStarted() {
        for (OnVideoPlayListener listener : listeners) {
            listener.onVideoResume();
        }
    }

    public void onPlayEnded() {
        isCompleted = true;
        notifyCompletion();
    }

    public void onMutedChanged(boolean muted) {
        notifyMuteChanged(muted);
    }

    public void startProgressUpdates() {
        // Removing first keeps a second call from running two ticks at once.
        progressHandler.removeCallbacks(progressTick);
        progressHandler.post(progressTick);
    }

    public void stopProgressUpdates() {
        progressHandler.removeCallbacks(progressTick);
    }
}
