/*
 * Plays a video URL through ExoPlayer behind the BaseVideoPlayer contract, drawing into a
 * TextureView that it creates itself. The constructor builds the player on the main looper;
 * startUri, preload and replay all lead into prepareSource, which builds a MediaSource from the
 * URL, restarts the play statistics and prepares the player. Player.Listener callbacks then drive
 * the buffering flag, end-of-play, first-frame timing and a progress loop posted on mainHandler
 * every 1000 ms while playing. The SurfaceTextureListener callbacks keep one SurfaceTexture and
 * Surface pair alive across view detach and reattach. Teardown is split: release hands the
 * instance to ExoManager, while releasePlayer frees the player and the surfaces.
 */
package com.hihonor.adsdk.common.video.exo.google;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.video.VideoSize;
import com.hihonor.adsdk.common.config.AdConfig;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.BaseVideoPlayer;
import com.hihonor.adsdk.common.video.PlayStats;
import com.hihonor.adsdk.common.video.VideoErrors;
import com.hihonor.adsdk.common.video.cache.storage.source.MediaSourceFactory;
import com.hihonor.adsdk.common.video.version.ExoVersion;

import java.io.IOException;
import java.util.List;


public class GoogleExoPlayer extends BaseVideoPlayer implements TextureView.SurfaceTextureListener, Player.Listener {

    /**
     * Tag passed to every Logger2 call in this class.
     */
    private static final String LOG_TAG = "GoogleExoPlayerV2";

    /**
     * Minimum buffered media in milliseconds for the load control; the configured
     * start-of-playback buffer must not exceed it.
     */
    private static final int MIN_BUFFER_MS = 5000;

    /**
     * Elapsed-realtime stamp set by startUri, prepareSource and replay; onRenderedFirstFrame
     * subtracts it to get the second first-frame delay.
     */
    public long startTimeMs;

    /**
     * Elapsed-realtime stamp set when a source is prepared or replay starts; onRenderedFirstFrame
     * subtracts it to get the first first-frame delay.
     */
    public long prepareTimeMs;

    /**
     * Main-thread handler that runs progressRunnable; reset clears every task on it, and
     * onIsPlayingChanged(false) removes only the progress task.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Assigned in initPlayer and used by prepareSource to turn each URL into the MediaSource given
     * to the player.
     */
    @NonNull
    private MediaSourceFactory mediaSourceFactory;

    /**
     * Created in initPlayer and returned by getPlayerView; its visibility decides whether progress
     * is reported at all.
     */
    private TextureView textureView;

    /**
     * Built in initPlayer; startUri, preload and isReady check it for null, while the other
     * methods use it directly.
     */
    private ExoPlayer exoPlayer;

    /**
     * Texture kept by this class so the same video output survives the view being detached; while
     * it is non-null onSurfaceTextureDestroyed tells the view not to free it.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Surface wrapping surfaceTexture and handed to the player as its video output.
     */
    private Surface surface;

    /**
     * Collects step keys through recordStat; start(url) opens a new record on each prepareSource
     * and on replay from the ended state, and getStatsJson reads it.
     */
    private PlayStats playStats = new PlayStats();

    /**
     * Set by startUri and replay; the next onIsPlayingChanged(true) calls onFirstPlay once and
     * clears it.
     */
    private volatile boolean pendingFirstPlay = false;

    /**
     * Source created by the latest prepareSource call.
     */
    private MediaSource mediaSource;

    /**
     * Last value given to setBuffering, so the base class hears only real changes.
     */
    private boolean buffering;

    /**
     * Set before initPlayer and cleared if it throws; isReady combines it with a non-null player.
     */
    private boolean initialized = false;

    /**
     * Keeps reportFirstFrame to one call per preparation; cleared by prepareSource and on
     * STATE_IDLE.
     */
    private boolean firstFrameRendered = false;

    /**
     * Marks the instance initialized first so that a failing initPlayer can turn the flag back
     * off; any exception is reported as error 30052 with third argument 0 instead of being thrown,
     * so callers must check isReady before use.
     */
    public GoogleExoPlayer(Context context) {
        super(context);
        initialized = true;
        try {
            initPlayer(context);
        } catch (Exception e) {
            initialized = false;
            reportError(30052,
                    e.getMessage(), 0);
        }
    }

    /**
     * 上报播放进程
     */
    private void reportCurrentProgress() {
        // Reads position, duration and buffered percent and passes them to reportProgress in the
        // order position, percent, duration.
        long currentPosition = exoPlayer.getCurrentPosition();
        long duration = exoPlayer.getDuration();
        int bufferPercentage = exoPlayer.getBufferedPercentage();
        reportProgress(currentPosition, bufferPercentage, duration);
    }

    /**
     * One step of a self-rescheduling loop: while the view is visible and the player is playing it
     * reports and posts progressRunnable 1000 ms later. When either check fails the loop stops
     * without rescheduling, and only onIsPlayingChanged(true) starts it again; an invisible view
     * also suppresses the report for that step.
     */
    private void updatePlayProgress() {
        if (textureView.getVisibility() != View.VISIBLE) {
            Logger2.warning(LOG_TAG, "updatePlayProgress view is invisible");
            return;
        }
        if (exoPlayer.isPlaying()) {
            reportCurrentProgress();
            mainHandler.postDelayed(progressRunnable, 1000L);
        }
    }

    /**
     * Runs one progress step on the given player, the same work progressRunnable does.
     */
    public static void runProgressUpdate(GoogleExoPlayer player) {
        player.updatePlayProgress();
    }

    /**
     * 进行资源加载
     */
    @MainThread
    public void prepareSource(@NonNull String url) {
        // Order matters: the URL and first-frame flag are reset before the new source is built,
        // the stats record is opened before the player is prepared, and both timestamps are taken
        // after prepare, replacing the startTimeMs that startUri set a moment earlier. Whether
        // playback starts once ready depends on playWhenReady, which startUri sets to true and
        // preload sets to false.
        Logger2.info(LOG_TAG, "prepare");
        this.url = url;
        firstFrameRendered = false;
        mediaSource = mediaSourceFactory.create(url);
        playStats.start(url);
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        prepareTimeMs = SystemClock.elapsedRealtime();
        startTimeMs = SystemClock.elapsedRealtime();
        startProgressUpdates();
    }

    /**
     * A single shared instance, so removeCallbacks can cancel the exact task that
     * updatePlayProgress posted.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updatePlayProgress();
        }
    };

    /**
     * Removes this listener before releasing the player, so callbacks raised during release do not
     * reach this instance. The player field is not cleared, so no method that uses it may be
     * called afterwards.
     */
    public void releasePlayer() {
        this.url = null;
        exoPlayer.removeListener(this);
        exoPlayer.release();
        // The Surface wraps the texture, so it is released first.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            // A texture still held by the view is freed by the view once the field is null.
            if (textureView == null || textureView.getSurfaceTexture() != surfaceTexture) {
                surfaceTexture.release();
            }
            surfaceTexture = null;
        }
    }

    /**
     * Returns the player to an empty, paused state for reuse: stop, seek to 0, drop playWhenReady,
     * cancel every handler task including progress, clear media items and detach the surface.
     * Clearing url means the next startUri always goes through prepareSource. The kept texture and
     * Surface are not released, so onSurfaceTextureAvailable can attach them again.
     */
    public void reset() {
        recordStat("reset");
        removeAllAdVideoListener();
        url = null;
        exoPlayer.stop();
        exoPlayer.seekTo(0);
        exoPlayer.setPlayWhenReady(false);
        mainHandler.removeCallbacksAndMessages(null);
        exoPlayer.clearMediaItems();
        exoPlayer.setVideoSurface(null);
    }

    /**
     * Starting to play fires the pending first-play event and restarts the progress loop; stopping
     * cancels the queued progress step.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Logger2.info(LOG_TAG, "onIsPlayingChanged:" + isPlaying);
        if (isPlaying) {
            // onFirstPlay runs before the flag is cleared, so it is called once per startUri or
            // replay.
            if (pendingFirstPlay) {
                onFirstPlay();
                pendingFirstPlay = false;
            }
            updatePlayProgress();
        } else {
            mainHandler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * STATE_IDLE clears the first-frame flag so the frame after the next preparation is reported;
     * BUFFERING and READY toggle the buffering flag; ENDED calls onPlayEnded.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        recordStat("state=" + playbackState);
        Logger2.info(LOG_TAG, "onPlaybackStateChanged playbackState = " + playbackState);
        switch (playbackState) {
            case Player.STATE_IDLE:
                firstFrameRendered = false;
                break;
            case Player.STATE_BUFFERING:
                setBuffering(true);
                break;
            case Player.STATE_READY:
                setBuffering(false);
                break;
            case Player.STATE_ENDED:
                onPlayEnded();
                break;
            default:
                break;
        }
    }

    /**
     * Reports the library's own error code with third argument 1, whereas the constructor and
     * startUri pass 0 for their own codes.
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Logger2.error(LOG_TAG, "onPlayerError " + error.getMessage());
        reportError(error.errorCode, error.getMessage(), 1);
    }

    /**
     * Only logs; reporting happens in onPlayerError, and a null error means the previous error was
     * cleared.
     */
    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        if (error == null) {
            return;
        }
        Logger2.error(LOG_TAG, "onPlayerError " + error.getMessage());
    }

    /**
     * The player can report a rendered first frame more than once for one preparation, so the flag
     * limits reporting to the first. Example: prepared at 10000 ms, frame at 10600 ms, so both
     * delays are 600 ms; after replay both stamps are reset at the replay call.
     */
    @Override
    public void onRenderedFirstFrame() {
        recordStat("onRenderedFirstFrame");
        Logger2.error("VideoNetAnalytics", "onRenderedFirstFrame");
        if(!firstFrameRendered) {
            long currTs = SystemClock.elapsedRealtime();
            reportFirstFrame(currTs - prepareTimeMs,currTs - startTimeMs, 0);
            firstFrameRendered = true;
        }
    }

    /**
     * Two paths: if a kept texture and a valid Surface exist and the view is available with a
     * different texture, the kept texture is put back into the view so the player keeps drawing
     * into the same Surface. Otherwise the new texture is adopted and a new Surface is built from
     * it, releasing the old Surface first. Either way the Surface is then attached to the player.
     */
    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        recordStat("onSurfaceTextureAvailable:" + textureView.isShown());
        if (surfaceTexture != null && this.surface != null && this.surface.isValid() && textureView.isAvailable()) {
            // Any exception from setSurfaceTexture is only logged; the kept Surface is still
            // attached to the player below.
            if (textureView != null && textureView.getSurfaceTexture() != surfaceTexture) {
                Logger2.info(LOG_TAG, "onSurfaceTextureAvailable reset SurfaceTexture");
                try {
                    textureView.setSurfaceTexture(surfaceTexture);
                } catch (Exception e) {
                    Logger2.error(LOG_TAG, "onSurfaceTextureAvailable error msg: " + e.getMessage());
                }
            }
        } else {
            Logger2.info(LOG_TAG, "onSurfaceTextureAvailable first create SurfaceTexture");
            if (this.surface != null) {
                this.surface.release();
            }
            surfaceTexture = surface;
            this.surface = new Surface(surfaceTexture);
        }
        // Guarantees both fields are set before the Surface goes to the player.
        if (surfaceTexture == null) {
            surfaceTexture = surface;
        }
        if (this.surface == null) {
            this.surface = new Surface(surfaceTexture);
        }
        // Re-attaching on every availability restores output after reset cleared it with
        // setVideoSurface(null).
        exoPlayer.setVideoSurface(this.surface);
    }

    /**
     * Returning false while the texture is kept tells the view not to free it, so it can be
     * restored on reattach; once releasePlayer clears the field, the view frees the texture
     * itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        Logger2.info(LOG_TAG, "onSurfaceTextureDestroyed");
        return surfaceTexture == null;
    }

    /**
     * Progress updates stop before the player pauses; onIsPlayingChanged(false) would also remove
     * the queued step.
     */
    @Override
    public void pause() {
        recordStat("pause");
        stopProgressUpdates();
        exoPlayer.pause();
    }

    /**
     * Hands this instance to ExoManager; the actual teardown of the player and surfaces is in
     * releasePlayer.
     */
    @Override
    public void release() {
        recordStat("release");
        ExoManager.getInstance().release(this);
    }

    @Override
    public void replay() {
        // The state is read before super.replay so the branch below uses the state at call time;
        // both timestamps are reset so first-frame delays count from this replay.
        int realState = exoPlayer.getPlaybackState();
        Logger2.info(LOG_TAG, "replay state=" + realState);
        pendingFirstPlay = true;
        super.replay();
        startTimeMs = SystemClock.elapsedRealtime();
        prepareTimeMs = SystemClock.elapsedRealtime();
        // ENDED opens a new stats record and restarts from 0. IDLE reloads through startUri, which
        // for the same URL in STATE_IDLE goes to prepareSource. Any other state only seeks to 0
        // and leaves play or pause as it was. startUri calls replay only in STATE_ENDED and this
        // calls startUri only in STATE_IDLE, so the two do not recurse into each other.
        if (realState == Player.STATE_ENDED) {
            recordStat("replay");
            playStats.start(url);
            exoPlayer.seekTo(0);
            exoPlayer.play();
        } else if (realState == Player.STATE_IDLE) { // 资源还未加载，需要重新加载。以恢复播放器状态。
            if (!TextUtils.isEmpty(url)) {
                startUri(url);
            } else {
                Logger2.error(LOG_TAG, "replay,but url is null");
            }
        } else {
            exoPlayer.seekTo(0);
        }
    }

    /**
     * When not playing, play() is called and onPlayStarted is raised; when already playing, only
     * playWhenReady is set and no start event is raised. isPlaying is also false while buffering,
     * so onPlayStarted can fire then.
     */
    @Override
    public void resume() {
        recordStat("resume");
        if (!exoPlayer.isPlaying()) {
            exoPlayer.play();
            onPlayStarted();
        } else {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Mute maps to volume 0 and unmute to full volume 1; the base class and listeners are told
     * through super.setMuted and onMutedChanged.
     */
    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        float volume = muted ? 0f : 1f;
        exoPlayer.setVolume(volume);
        onMutedChanged(muted);
    }

    /**
     * An empty URL or a missing player is reported as error 30053 with its VideoErrors message and
     * the call returns. Otherwise playWhenReady is set before any prepare so playback starts once
     * ready.
     */
    @Override
    public void startUri(String url) {
        Logger2.info(LOG_TAG, "triggle start");
        if (TextUtils.isEmpty(url) || exoPlayer == null) {
            String errorMsg = VideoErrors.getMessage(30053);
            Logger2.warning(LOG_TAG, "#start#Video start fail! Cause by %s", errorMsg);
            reportError(30053, errorMsg, 0);
            return;
        }
        super.startUri(url);
        pendingFirstPlay = true;
        exoPlayer.setPlayWhenReady(true);
        int realState = exoPlayer.getPlaybackState();
        startTimeMs = SystemClock.elapsedRealtime();
        // Choice by URL and state: a new URL or STATE_IDLE prepares; STATE_ENDED replays; same URL
        // buffering or ready but not playing only restarts progress, since playWhenReady is
        // already true; same URL already playing only logs. Example: startUri("a") after
        // preload("a") in STATE_READY takes the fourth branch and plays without reloading.
        if (!TextUtils.equals(url, this.url)) {
            prepareSource(url);
        } else if (realState == Player.STATE_IDLE) {
            prepareSource(url);
        } else if (realState == Player.STATE_ENDED) {
            replay();
        } else if (!isPlaying()) {
            startProgressUpdates();
            recordStat("startUri");
        } else {
            Logger2.info(LOG_TAG, "same url,state:" + getState());
        }
    }

    /**
     * Example: BUFFERING sets true and forwards; READY sets false and forwards; BUFFERING, then
     * IDLE, then BUFFERING forwards only once because IDLE does not change the flag.
     */
    @Override
    public void setBuffering(boolean isBuffering) {
        if (isBuffering != buffering) {
            super.setBuffering(isBuffering);
        }
        this.buffering = isBuffering;
    }

    /**
     * playWhenReady is dropped before preparing, so the media loads into the buffer without
     * playing until startUri with the same URL sets it back.
     */
    public void preload(String preUrl) {
        if (exoPlayer == null) {
            Logger2.error(LOG_TAG, "preload error");
            return;
        }

        exoPlayer.setPlayWhenReady(false);
        prepareSource(preUrl);
    }

    /**
     * Ignores the flag; no setting of this player changes.
     */
    @Override
    public void setCacheEnable(boolean cacheEnable) {

    }

    /**
     * 创建播放器对象
     */
    private void initPlayer(Context context) {
        // 初始化TextureView
        textureView = new TextureView(context);
        // Registering this as listener means the video surface arrives through
        // onSurfaceTextureAvailable once the view is attached to a window.
        textureView.setSurfaceTextureListener(this);
        mediaSourceFactory = new MediaSourceFactory(context);

        // The configured playbackTs becomes the buffer needed before playback first starts; the
        // other three durations are 5000, 50000 and 2500 ms. A playbackTs above 5000 or below 0
        // makes the builder throw, which the constructor reports as error 30052.
        int playbackTs = AdConfig.INSTANCE.getConfig().playbackTs;
        int minBufferMs = MIN_BUFFER_MS;
        int maxBufferMs = 50000;
        int bufferForPlaybackMs = playbackTs;
        int bufferForPlaybackAfterRebufferMs = 2500;

        // The builder validates the buffer durations before building the load control
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // The allocator is created with trimming on reset and the library's default segment size.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .build();
        // At versions from 2018000 upward a custom track selector is installed; both branches
        // share the load control, the main looper and decoder fallback.
        int exoVersion = ExoVersion.getVersion();
        // Building on the main looper delivers all player callbacks on the main thread, the same
        // thread mainHandler and prepareSource rely on.
        Looper looper = Looper.getMainLooper();
        Logger2.info(LOG_TAG, "initRealExoPlayer current exo version = " + exoVersion);
        Logger2.info(LOG_TAG, "playbackTs = " + playbackTs);
        if (exoVersion >= 2018000) {
            DefaultTrackSelector trackSelectorDef = new DefaultTrackSelector(context);
            // Audio tracks are not limited to the device's channel count, so multichannel audio is
            // not excluded by device capability.
            DefaultTrackSelector.Parameters newParamDef = trackSelectorDef.getParameters().buildUpon()
                    .setConstrainAudioChannelCountToDeviceCapabilities(false)
                    .build();
            trackSelectorDef.setParameters(newParamDef);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);


            DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(context);
            // Lets the renderer try another decoder when the first one fails to initialize.
            defaultRenderersFactory.setEnableDecoderFallback(true);
            builder.setRenderersFactory(defaultRenderersFactory);
            builder.setLoadControl(loadControl);
            builder.setTrackSelector(trackSelectorDef);


            builder.setLooper(looper);
            exoPlayer = builder.build();
        } else {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            builder.setLooper(looper);
            DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(context);
            defaultRenderersFactory.setEnableDecoderFallback(true);
            builder.setRenderersFactory(defaultRenderersFactory);
            builder.setLoadControl(loadControl);
            exoPlayer = builder.build();
        }
        // This instance receives the playback callbacks; the analytics listener below only writes
        // event keys into playStats.
        exoPlayer.addListener(this);
        // Only load errors, load start and cancel, loading changes, video decoder init, video
        // enable, downstream format and timeline changes are recorded; every other analytics
        // callback is empty.
        exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                    IOException error, boolean wasCanceled) {
                // The IOException message is appended so the stats record shows why loading
                // failed.
                recordEvent(GoogleExoPlayer.this, "onLoadError:" + error.getMessage());
            }

            @Override
            public void onVideoDecoderInitialized(EventTime eventTime, @NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                recordEvent(GoogleExoPlayer.this, "VideoDecoderInit:" + decoderName + "/du:" + initializationDurationMs);
            }

            @Override
            public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
                // Records how many times the video decoder has been initialized so far.
                recordEvent(GoogleExoPlayer.this, "VideoEnabled:" + decoderCounters.decoderInitCount);
            }

            @Override
            public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {

            }

            @Override
            public void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {

            }

            @Override
            @Deprecated
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {

            }

            @Override
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

            }

            @Override
            public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {

            }

            @Override
            public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {

            }

            @Override
            public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {

            }

            @Override
            @Deprecated
            public void onAudioInputFormatChanged(EventTime eventTime, Format format) {

            }

            @Override
            public void onAudioInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {

            }

            @Override
            public void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {

            }

            @Override
            public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {

            }

            @Override
            public void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {

            }

            @Override
            public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

            }

            @Override
            public void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {

            }

            @Override
            public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long lastBitrateEstimate) {

            }

            @Override
            @Deprecated
            public void onCues(EventTime eventTime, List cues) {

            }

            @Override
            public void onCues(EventTime eventTime, CueGroup cueGroup) {

            }

            @Deprecated
            public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

            }

            @Deprecated
            public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

            }

            @Deprecated
            public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {

            }

            @Deprecated
            public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {

            }

            @Override
            public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {

            }

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                recordEvent(GoogleExoPlayer.this, "DownstreamFormatChanged");
            }

            @Override
            public void onDrmKeysLoaded(EventTime eventTime) {

            }

            @Override
            public void onDrmKeysRemoved(EventTime eventTime) {

            }

            @Override
            public void onDrmKeysRestored(EventTime eventTime) {

            }

            @Override
            @Deprecated
            public void onDrmSessionAcquired(EventTime eventTime) {

            }

            @Override
            public void onDrmSessionAcquired(EventTime eventTime, int state) {

            }

            @Override
            public void onDrmSessionManagerError(EventTime eventTime, Exception error) {

            }

            @Override
            public void onDrmSessionReleased(EventTime eventTime) {

            }

            @Override
            public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {

            }

            @Override
            public void onEvents(Player player, AnalyticsListener.Events events) {

            }

            @Override
            public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
                recordEvent(GoogleExoPlayer.this, "onIsLoadingChanged:" + isLoading);
            }

            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {

            }

            @Override
            public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                recordEvent(GoogleExoPlayer.this, "onLoadCanceled");
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                recordEvent(GoogleExoPlayer.this, "onLoadStarted");
            }

            @Override
            @Deprecated
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {

            }

            public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onMediaItemTransition(EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMetadata(EventTime eventTime, Metadata metadata) {

            }

            @Override
            public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackStateChanged(EventTime eventTime, int state) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {

            }

            @Override
            public void onPlayerError(EventTime eventTime, PlaybackException error) {

            }

            @Override
            public void onPlayerErrorChanged(EventTime eventTime, @Nullable PlaybackException error) {

            }

            @Override
            public void onPlayerReleased(EventTime eventTime) {

            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {

            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {

            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {

            }

            @Override
            public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {

            }

            public void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {

            }

            public void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {

            }

            @Deprecated
            public void onSeekProcessed(EventTime eventTime) {

            }

            @Override
            @Deprecated
            public void onSeekStarted(EventTime eventTime) {

            }

            @Override
            public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {

            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                // The reason is the library's timeline change reason code, recorded as given.
                recordEvent(GoogleExoPlayer.this, "TimelineChanged:" + reason);
            }

            @Override
            public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {

            }

            @Override
            public void onTracksChanged(EventTime eventTime, Tracks tracks) {

            }

            public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {

            }

            @Override
            public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {

            }

            @Override
            @Deprecated
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {

            }

            @Override
            public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {

            }

            @Override
            public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {

            }

            @Override
            public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {

            }

            @Override
            @Deprecated
            public void onVideoInputFormatChanged(EventTime eventTime, Format format) {

            }

            @Override
            public void onVideoInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {

            }

            @Override
            @Deprecated
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {

            }

            @Override
            public void onVolumeChanged(EventTime eventTime, float volume) {

            }

        });

    }

    /**
     * Gives the anonymous analytics listener access to this player's private recordStat; the
     * second argument is the stat key.
     */
    public static void recordEvent(GoogleExoPlayer googleExoPlayer, String thread) {
        googleExoPlayer.recordStat(thread);
    }

    @Override
    public int getBufferedPercentage() {
        // Percent buffered as the player reports it, also used by the progress loop.
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public long getBufferedPosition() {
        return exoPlayer.getBufferedPosition();
    }

    @Override
    public long getCurrentPosition() {
        // Position and duration come straight from the player in milliseconds.
        return exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return exoPlayer.getDuration();
    }

    /**
     * The view the caller adds to its layout; video appears only after its texture becomes
     * available.
     */
    @Override
    public View getPlayerView() {
        return textureView;
    }

    @Override
    public int getState() {
        // Returns the raw Player.STATE_ value, which startUri logs for the same-URL case.
        return exoPlayer.getPlaybackState();
    }

    /**
     * 记录播放关键步骤
     * @param key 播放过程参数
     */
    private void recordStat(String key) {
        // Appends the key to the current stats record.
        playStats.record(key);
    }

    /**
     * 获取Stats日志
     */
    public String getStatsJson() {
        // Uses the current URL, which reset and releasePlayer set to null.
        return playStats.getStats(url);
    }

    /**
     * 查询是否已经初始化
     * @return 如果播放器已经初始化则返回True, 如果未初始化则返回False
     */
    public boolean isReady() {
        // False when initPlayer threw or the player was never built; callers should check this
        // before starting playback.
        return initialized && exoPlayer != null;
    }

    @Override
    public boolean isPlaying() {
        // True only while playback is actually advancing, not while buffering or paused.
        return exoPlayer.isPlaying();
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        // NOP
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // NOP
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // NOP
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        // NOP
    }

    @Override
    @Deprecated
    public void onCues(List cues) {
        // NOP
    }

    @Override
    public void onCues(CueGroup cues) {
        // NOP
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        // NOP
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        // NOP
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // NOP
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        // NOP
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        // NOP
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        // NOP
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        // NOP
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // NOP
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // NOP
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // NOP
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        // NOP
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // NOP
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        // NOP
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // NOP
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
        // NOP
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // NOP
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        // NOP
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        // NOP
    }

    @Deprecated
    public void onSeekProcessed() {
        // NOP
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // NOP
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        // NOP
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // NOP
    }

    /**
     * Size changes need no action because the same Surface keeps receiving frames.
     */
    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        // NOP
    }

    /**
     * Called for every new frame; intentionally does nothing.
     */
    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        // NOP
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // NOP
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        // NOP
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {
        // NOP
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // NOP
    }

    @Override
    public void onVolumeChanged(float volume) {
        // NOP
    }

    @Override
    public void seekTo(long positionMs) {
        // Seeks in milliseconds without touching the progress loop or the first-play flag.
        exoPlayer.seekTo(positionMs);
    }
}
