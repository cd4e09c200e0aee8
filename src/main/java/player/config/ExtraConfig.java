/*
 * Empty config type; PlayerConfig.Builder only checks that its Builder is non-null.
 */
package player.config;

public final class ExtraConfig {

    public static final class Builder {
    }
}
