/*
 * Load-control settings with no instance state: the buffer values are constants, and toString
 * reports them together with loadControlEnable=false. Minimum and maximum buffer are both 50000
 * ms, and both bufferForPlayback values are 500 ms.
 */
package player.config;

public final class LoadControlConfig {
    private static final int MIN_BUFFER_DURATION_MS = 50000;
    private static final int MAX_BUFFER_DURATION_MS = 50000;
    private static final int BUFFER_FOR_PLAYBACK_MS = 500;
    private static final int BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 500;

    @Override
    public String toString() {
        return "CustomizedLoadControlConfig{" +
                "loadControlEnable=" + false +
                ", maxBufferMs=" + MAX_BUFFER_DURATION_MS +
                ", minBufferMs=" + MIN_BUFFER_DURATION_MS +
                ", bufferForPlaybackMs=" + BUFFER_FOR_PLAYBACK_MS +
                ", bufferForPlaybackAfterRebufferMs=" + BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS +
                '}';
    }

    public static final class Builder {
    }
}
