/*
 * Immutable bundle of player settings that Globals stores and serves after init. Builder keeps the
 * application context and takes its debug and priorityAudioEnabled defaults from Globals when it
 * is constructed. build() checks every sub-builder is non-null, but only the HTTP builder's fields
 * are read; the other sub-configs are created fresh. The constructor stores the arguments, with
 * verboseLogging taken from the priorityAudioEnabled argument.
 */
package player.config;

import android.content.Context;

import androidx.annotation.NonNull;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class PlayerConfig {
    public final String appTag;
    public final Context context;
    public final boolean debug;
    public final List<Logger> loggers;
    public final HttpConfig httpConfig;
    public final PreCacheConfig preCacheConfig;
    public final ExtraConfig extraConfig;
    public final LoadControlConfig loadControlConfig;
    public final boolean verboseLogging;
    public final boolean priorityThreadEnabled;
    public final boolean priorityVideoEnabled;
    public final boolean priorityAudioEnabled;
    /**
     * Always a new empty set; it is mutable, and Globals.logThreadIgnoreSet logs whatever it holds
     * during init.
     */
    public final HashSet<String> threadIgnoreSet;

    public PlayerConfig(Context context,
                        boolean debug,
                        List<Logger> loggers,
                        HttpConfig httpConfig,
                        PreCacheConfig preCacheConfig,
                        ExtraConfig extraConfig,
                        boolean priorityThreadEnabled,
                        boolean priorityVideoEnabled,
                        boolean priorityAudioEnabled,
                        LoadControlConfig loadControlConfig,
                        String appTag) {
        this.threadIgnoreSet = new HashSet<>();

        this.context = context;
        this.debug = debug;
        this.loggers = loggers;
        this.httpConfig = httpConfig;
        this.preCacheConfig = preCacheConfig;
        this.loadControlConfig = loadControlConfig;
        this.extraConfig = extraConfig;
        this.priorityThreadEnabled = priorityThreadEnabled;
        this.priorityVideoEnabled = priorityVideoEnabled;
        // This field is false for every instance, whatever the argument.
        this.priorityAudioEnabled = false;
        // The priorityAudioEnabled argument, defaulted from Globals.defaultEnabled by Builder,
        // ends up here.
        this.verboseLogging = priorityAudioEnabled;
        this.appTag = appTag;
    }

    public static final class Builder {
        public Context context;
        /**
         * Read when the Builder is created, so a Builder made after init inherits the installed
         * config's debug flag.
         */
        public boolean debug = Globals.debugMode;
        public boolean priorityEnabled = true;
        public boolean priorityVideoEnabled = true;
        public boolean priorityAudioEnabled = Globals.defaultEnabled;
        public String appTag = null;
        public ArrayList<Logger> loggers;
        public HttpConfig.Builder httpConfigBuilder;
        public PreCacheConfig.Builder preCacheConfigBuilder;
        public ExtraConfig.Builder extraConfigBuilder;
        public LoadControlConfig.Builder loadControlConfigBuilder;

        public Builder(@NonNull Context context) {
            // Keeps the application context, so a config held statically in Globals does not keep
            // an Activity alive.
            this.context = context.getApplicationContext();
            // Left empty by default, which makes Globals.installLogger install a DefaultLogger.
            loggers = new ArrayList<>();
            httpConfigBuilder = new HttpConfig.Builder();
            preCacheConfigBuilder = new PreCacheConfig.Builder();
            extraConfigBuilder = new ExtraConfig.Builder();
            loadControlConfigBuilder = new LoadControlConfig.Builder();
        }

        public PlayerConfig build() {
            Objects.requireNonNull(preCacheConfigBuilder);
            Objects.requireNonNull(httpConfigBuilder);
            // Each build with okhttpEnabled creates a new OkHttpClient; with it off, callFactory
            // is null and Globals.getHttpCallFactory returns null.
            HttpConfig httpConfig = httpConfigBuilder.okhttpEnabled
                    ? new HttpConfig(httpConfigBuilder.userAgent, true, new OkHttpClient())
                    : new HttpConfig(httpConfigBuilder.userAgent, false, null);

            Objects.requireNonNull(preCacheConfigBuilder);
            PreCacheConfig preCacheConfig = new PreCacheConfig();

            Objects.requireNonNull(extraConfigBuilder);
            ExtraConfig extraConfig = new ExtraConfig();

            Objects.requireNonNull(loadControlConfigBuilder);
            LoadControlConfig loadControlConfig = new LoadControlConfig();

            // The loggers list is passed as the same reference, so later changes to the builder's
            // list show in the built config.
            return new PlayerConfig(context, debug, loggers, httpConfig, preCacheConfig, extraConfig,
                    priorityEnabled, priorityVideoEnabled, priorityAudioEnabled, loadControlConfig, appTag);
        }
    }
}
