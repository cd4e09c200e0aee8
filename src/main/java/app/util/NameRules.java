/*
 * Static setup compiles a 1–64 character pattern of letters, digits, underscores and hyphens, and
 * builds the shared CacheConfig from a default builder.
 */
package app.util;

import java.util.regex.Pattern;

import cache.CacheConfig;

public final class NameRules {
    public static final CacheConfig config;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("^[a-zA-Z0-9\\_\\-]{1,64}$");
        config = new CacheConfig(new CacheConfig.Builder());
    }
}
