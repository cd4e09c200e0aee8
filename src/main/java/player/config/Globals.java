/*
 * Holds the process-wide PlayerConfig and sets up logging. init runs once under the class lock. It
 * stores the given config or builds a default one, and copies debug and verboseLogging into static
 * flags that later PlayerConfig.Builder instances read as defaults. It then installs loggers, logs
 * the thread-ignore set and marks initialized last. Every getter goes through getConfig, which
 * rejects calls until that flag is set, so init must run first.
 */
package player.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import logging.DefaultLogger;
import logging.LogDispatcher;
import logging.LogSettings;
import logging.Logger;
import logging.Logs;
import timeformat.TimeFormats;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

public final class Globals {
    /**
     * Starts false; init overwrites it with the config's debug, and each new PlayerConfig.Builder
     * copies it as its debug default.
     */
    public static boolean debugMode;
    /**
     * Starts true; init replaces it with the config's verboseLogging, and each new
     * PlayerConfig.Builder copies it into priorityAudioEnabled.
     */
    public static boolean defaultEnabled = true;

    public static PlayerConfig config;
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    private static final Set<String> mThreadIgnoreSet = new HashSet<>();

    public static void installLogger(@NonNull PlayerConfig playerConfig) {
        // Clearing first makes a repeated call replace the installed loggers instead of adding to
        // them.
        Logs.dispatcher.loggers.clear();

        // A null or empty list falls back to one DefaultLogger whose threshold is chosen by debug:
        // Integer.MIN_VALUE when debug is on, 4 otherwise.
        if (playerConfig.loggers == null || playerConfig.loggers.isEmpty()) {
            Logger defaultLogger = new DefaultLogger(playerConfig.debug ? Integer.MIN_VALUE : 4);
            LogDispatcher dispatcher = Logs.dispatcher;
            int minLevel = LogSettings.minLevel;
            dispatcher.loggers.add(defaultLogger);
        } else {
            // 添加自定义 logger
            LogDispatcher dispatcher = Logs.dispatcher;
            int minLevel = LogSettings.minLevel;
            Objects.requireNonNull(playerConfig.loggers);
            dispatcher.loggers.addAll(playerConfig.loggers);
        }
    }

    public static synchronized void init(@NonNull Context context, @Nullable PlayerConfig playerConfig) {
        // Later calls are no-ops, so the first caller's config wins even if a different one is
        // passed afterwards.
        if (initialized.get()) {
            return;
        }
        // If config was assigned directly before init, this block is skipped and initialized stays
        // false, so getConfig keeps failing its check.
        if (config == null) {
            if (playerConfig == null) {
                // The default Builder reads debugMode and defaultEnabled here, before the lines
                // below overwrite them.
                playerConfig = new PlayerConfig.Builder(context).build();
            }
            config = playerConfig;
            debugMode = playerConfig.debug;
            defaultEnabled = playerConfig.verboseLogging;
            installLogger(playerConfig);

            logThreadIgnoreSet();

            // Set last, so getConfig only succeeds once config and loggers are in place; the
            // atomic write also makes config visible to threads that later read the flag.
            initialized.set(true);
        }
    }

    public static PlayerConfig getConfig() {
        boolean isInitialized;
        // Taking the class lock makes a caller wait for an init running on another thread, since
        // init is static synchronized on the same lock.
        synchronized (Globals.class) {
            isInitialized = initialized.get();
        }
        Assertions.checkState(isInitialized);
        return config;
    }

    public static Context getContext() {
        return getConfig().context;
    }

    public static String getUserAgent() {
        return getConfig().httpConfig.userAgent;
    }

    public static void checkPreCacheConfig() {
        Objects.requireNonNull(getConfig().preCacheConfig);
    }

    public static Call.Factory getHttpCallFactory() {
        return getConfig().httpConfig.callFactory;
    }

    public static void checkHttpConfig() {
        Objects.requireNonNull(getConfig().httpConfig);
    }

    public static void checkExtraConfig() {
        Objects.requireNonNull(getConfig().extraConfig);
    }

    public static String getAppTag() {
        return getConfig().appTag;
    }

    public static void logThreadIgnoreSet() {
        final PlayerConfig config = Globals.config;
        if (config == null) return;

        // The prefix is always written; with items a and b the message becomes
        // "verifyThreadIgnoreSet: a,b,", and an empty set gives just the prefix.
        Iterator<String> it = config.threadIgnoreSet.iterator();
        StringBuilder builder = new StringBuilder();
        String split = "verifyThreadIgnoreSet: ";
        while (true) {
            builder.append(split);
            if (!it.hasNext()) {
                break;
            }
            builder.append(it.next());
            split = ",";
        }
        String message = builder.toString();
        SimpleDateFormat dateFormat = TimeFormats.dateFormat;
        Logs.log(3, "Globals", message, null);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
