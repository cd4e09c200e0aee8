// Stand-in for the Honor ad SDK feed video player view. No video is decoded here (a renderer is not
// rebuilt): the view keeps the play state a real player would have, sizes itself as asked and tells
// its listener of each state change.
package com.hihonor.adsdk.base.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.base.bean.VideoReportBean;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public class HnPictureTextPlayerView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_COMPLETED = 7;

    private OnVideoPlayListener listener;
    private BaseAd ad;
    private VideoReportBean reportBean;
    private AdVideoSize finalSize;
    private int coverHeight;
    private int state = STATE_IDLE;
    private boolean muted;
    private String url;

    public HnPictureTextPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void bindAd(BaseAd ad) {
        this.ad = ad;
    }

    public void setVideoReportBean(VideoReportBean bean) {
        this.reportBean = bean;
    }

    public void setVideoListener(OnVideoPlayListener listener) {
        this.listener = listener;
    }

    public void removeProxyVideoListener() {
        this.listener = null;
    }

    public void removeScrollChangeListener() {
    }

    public void setVideoImageCoverHeight(int height) {
        this.coverHeight = height;
    }

    /** Mode 1 fits the video to a width, mode 2 to a height, keeping its aspect ratio. */
    public void setVideoViewSize(AdVideoSize videoSize, int mode, int size) {
        int width = videoSize == null ? 0 : videoSize.getWidth();
        int height = videoSize == null ? 0 : videoSize.getHeight();
        fitVideo(width, height, mode, size);
    }

    /** The player box given directly: a width and a height (the mode is kept for the caller). */
    public void setVideoViewSize(int width, int mode, int height) {
        finalSize = new AdVideoSize(width, height);
        if (listener != null) {
            listener.onVideoSizeChange(finalSize);
        }
    }

    private void fitVideo(int width, int height, int mode, int size) {
        if (width <= 0 || height <= 0) {
            finalSize = mode == 2 ? new AdVideoSize(size, size) : new AdVideoSize(size, coverHeight > 0 ? coverHeight : size);
        } else if (mode == 2) {
            finalSize = new AdVideoSize(size * width / height, size);
        } else {
            finalSize = new AdVideoSize(size, size * height / width);
        }
        if (listener != null) {
            listener.onVideoSizeChange(finalSize);
        }
    }

    public AdVideoSize getFinalPlayerSize() {
        return finalSize;
    }

    public int getPlayState() {
        return state;
    }

    /** Autoplay needs the ad's video to ask for it. */
    public boolean canAutoPlay() {
        Video video = ad == null ? null : ad.getVideo();
        return video != null && video.getAutoPlay() == 1;
    }

    public void start(String url, boolean fromUser, int scene) {
        this.url = url;
        if (listener != null) {
            listener.onVideoPrepare();
            listener.onVideoPrepared();
        }
        setPlaying();
    }

    public void resume() {
        if (state == STATE_PAUSED || state == STATE_PREPARED || state == STATE_COMPLETED) {
            state = STATE_PLAYING;
            if (listener != null) {
                listener.onVideoResume();
            }
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    public void replay() {
        replay(0);
    }

    public void replay(int positionMs) {
        if (url != null) {
            setPlaying();
        }
    }

    private void setPlaying() {
        state = STATE_PLAYING;
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (listener != null) {
            listener.onVideoMute(muted);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void release() {
        state = STATE_IDLE;
        listener = null;
    }
}
