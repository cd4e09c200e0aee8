/*
 * Immutable buffer settings: every instance, DEFAULT included, gets a 2000 ms timeout and a 451200
 * buffer size, whatever Builder is passed.
 */
package player.config;

public final class BufferConfig {

    private static final long ONE_SO_TIMEOUT = 2000L;

    public static final BufferConfig DEFAULT = new BufferConfig(new Builder());

    public final long timeoutMs;
    public final int bufferSize;

    public BufferConfig(Builder builder) {
        this.timeoutMs = ONE_SO_TIMEOUT;
        this.bufferSize = 451200;
    }

    public static final class Builder {
    }
}
