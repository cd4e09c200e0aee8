// Stand-in for the SDK's cache configuration, built from its (empty) builder.
package cache;

public final class CacheConfig {

    public CacheConfig(Builder builder) {
    }

    public static final class Builder {
    }
}
