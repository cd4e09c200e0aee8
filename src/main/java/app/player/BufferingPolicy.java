/*
 * Declares the hooks a player calls to manage buffering: notices for prepare, stop and release,
 * the result of track selection, allocator and back-buffer settings, and two yes-or-no checks on
 * buffered duration and playback speed.
 */
package app.player;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.Allocator;

public interface BufferingPolicy {
    void onTracksSelected(Renderer[] renderers, ExoTrackSelection[] selections);

    Allocator getAllocator();

    long getBackBufferDurationUs();

    boolean retainBackBuffer();

    void onPrepared();

    void onStopped();

    void onReleased();

    boolean shouldContinueLoading(long bufferedDuration, float speed);

    boolean shouldStartPlayback(long bufferedDuration, float speed, boolean rebuffering, long targetOffset);
}
