/*
 * Builds a DnsManager from an Android Context and an optional Config. init keeps the application
 * context in a process-wide singleton, lazily creates one shared ToastUtils cache store, falling
 * back to NoOpDnsCacheStore if that throws, applies the config and queues a background preload of
 * any given hosts.
 */
package httpdns.manager;

import util.HttpDnsLog;
import util.ThreadPools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import cache.DnsCacheStore;
import cache.NoOpDnsCacheStore;
import cache.ToastUtils;
import resolver.DnsSource;
import event.DnsEventListener;

public final class HttpDnsService {
    public Context appContext;

    /**
     * Holder idiom: the JVM creates instance on first use of ServiceHolder, thread-safely and
     * without locks.
     */
    public static final class ServiceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final HttpDnsService instance = new HttpDnsService();
    }

    public static final class Config {
        public final boolean preferHttps;
        public final List<DnsEventListener> dnsServices;
        public final List<DnsSource> dnsSources;
        public final List<String> hostWhitelist;
        public final long ttlOverride;

        /**
         * Copies references, so once the builder has a list, later addDnsSource calls on it also
         * change this Config's list.
         */
        public Config(ConfigBuilder configBuilder) {
            this.preferHttps = configBuilder.preferHttps;
            this.dnsServices = configBuilder.dnsServices;
            this.dnsSources = configBuilder.dnsSources;
            this.hostWhitelist = configBuilder.hostWhitelist;
            this.ttlOverride = configBuilder.ttlOverride;
        }

        public static final class ConfigBuilder {
            public boolean preferHttps;
            public List<DnsEventListener> dnsServices;
            public List<DnsSource> dnsSources;
            public List<String> hostWhitelist;
            public long ttlOverride;

            /**
             * Creates the list on the first call and appends after that; returns this for
             * chaining.
             */
            public final ConfigBuilder addDnsSource(@Nullable DnsSource dnsSource) {
                List<DnsSource> list = this.dnsSources;
                if (list != null) {
                    list.add(dnsSource);
                } else {
                    ArrayList<DnsSource> arrayList = new ArrayList<>();
                    this.dnsSources = arrayList;
                    arrayList.add(dnsSource);
                }
                return this;
            }
        }
    }

    public HttpDnsService() {
        new AtomicBoolean();
    }

    @NonNull
    public static DnsManager init(@NonNull Context context, @Nullable Config config, @Nullable String... hosts) {
        DnsCacheStore dnsCacheStore;
        HttpDnsService instance = ServiceHolder.instance;
        // Activity and Service contexts are swapped for the application context so the static
        // singleton does not keep a short-lived component alive.
        if ((context instanceof Activity) || (context instanceof Service)) {
            context = context.getApplicationContext();
        }
        instance.appContext = context;
        try {
            // Checked again inside the class lock so concurrent init calls build ToastUtils only
            // once.
            if (ToastUtils.instance == null) {
                synchronized (ToastUtils.class) {
                    if (ToastUtils.instance == null) {
                        ToastUtils.instance = new ToastUtils(context);
                    }
                }
            }
            dnsCacheStore = ToastUtils.instance;
        } catch (Exception e) {
            HttpDnsLog.warn("HttpDns", "[getDnsCache]:" + e.getMessage());
            dnsCacheStore = NoOpDnsCacheStore.Holder.INSTANCE;
        }
        DnsManager dnsManager = new DnsManager(dnsCacheStore);
        if (config != null) {
            dnsManager.applyConfig(config);
        }
        if (hosts != null && hosts.length > 0) {
            int length = hosts.length;
            if (length == 0) {
                HttpDnsLog.warn("DnsManager", "Preload fail because hosts is null");
            } else {
                // preload the given hosts off the calling thread
                ThreadPools.Holder.INSTANCE.resolveExecutor.submit(() -> {
                    // Hosts resolve one after another inside a single task through
                    // getCachedOrResolve, filling the cache store; init returns without waiting.
                    for (String host : hosts) {
                        dnsManager.getCachedOrResolve(host);
                    }
                });
            }
        }
        return dnsManager;
    }

    public Context getContext() {
        return this.appContext;
    }
}
