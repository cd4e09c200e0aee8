/*
 * Plugs an HTTP-DNS resolver into OkHttp and recovers from connection failures by resolving the
 * host again and retrying. The constructor stores the config and registers a DnsStrategyInfo.
 * configureClient then creates the HttpDnsResolver and installs it on the builder, and only after
 * that can proceedWithRefresh refresh entries through the resolver's dnsManager. After a connect
 * failure, a host that is already cached is resolved again from the configured sources, saved and
 * reported, and the request is retried once. DnsConfig holds the settings, parsed from JSON or
 * filled in by hand.
 */
package net.zalrorix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.service.AutoService;
import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import dnslog.DnsLog;
import kitlog.KitLog;
import report.InfoRegistry;
import resolver.HttpDnsResolver;
import spi.InterceptStrategy;
import spi.Strategy;
import strategy.BaseStrategy;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DNS策略：为OkHttp设置DNS解析；连接失败时刷新该主机的DNS缓存，成功后重试一次请求。
 */
@AutoService(Strategy.class)
public final class DnsStrategy extends BaseStrategy implements InterceptStrategy {

    public Context context;
    public DnsConfig config;
    /**
     * Null until configureClient runs; while it is null, proceedWithRefresh rethrows failures
     * without refreshing.
     */
    public HttpDnsResolver dnsResolver;

    /**
     * A null dnsConfig is logged and rejected with a NullPointerException, so every constructed
     * strategy has a config and has been registered with InfoRegistry.
     */
    public DnsStrategy(@NonNull Context context, @Nullable DnsConfig dnsConfig) {
        if (dnsConfig != null) {
            this.context = context;
            this.config = dnsConfig;
            InfoRegistry.getInstance().register(new DnsStrategyInfo(this));
        } else {
            KitLog.error("DnsStrategy", "init httpDns error,config is null");
            throw new NullPointerException("dns config is null");
        }
    }

    @Override
    public final void configureClient(OkHttpClient.Builder builder) {
        // Each call creates a new resolver and replaces the field, so later refreshes go through
        // the resolver of the most recently configured builder.
        dnsResolver = new HttpDnsResolver(context, config);
        builder.dns(dnsResolver);
    }

    @Override
    public final String getName() {
        return "dns";
    }

    @NonNull
    @Override
    public final Response proceedWithRefresh(@NonNull Interceptor.Chain chain, @NonNull Request request) throws IOException {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // Only connection failures count: any ConnectException, or a SocketTimeoutException
            // whose lowercased message contains "failed to connect to". A timeout without that
            // text, for example, is rethrown untouched.
            boolean isExpired = e instanceof ConnectException
                    || (
                    e instanceof SocketTimeoutException
                            && e.getMessage() != null
                            && e.getMessage().toLowerCase(Locale.ROOT).contains("failed to connect to"));
            // A refresh needs a configured resolver that has a dnsManager; without either, the
            // original exception propagates.
            if (isExpired && dnsResolver != null && dnsResolver.dnsManager != null) {
                String host = request.url().host();
                if (refreshDnsCache(host)) {
                    KitLog.info("DnsStrategy", "Connection Failure, refresh dns cache success.");
                    // The request is retried only once; an IOException from this second attempt
                    // reaches the caller without another refresh.
                    return chain.proceed(request);
                } else {
                    KitLog.info("DnsStrategy", "Connection Failure, refresh dns cache failure.");
                    // When the refresh fails, the original exception is rethrown rather than a new
                    // one.
                    throw e;
                }
            }
            throw e;
        }
    }

    /**
     * Returns true only when the host already has a cache entry and resolveFromServers, called
     * with the manager's sources and whitelist, returns data. That data is then saved to the cache
     * and reported as an ANALYSIS event. Hosts missing from the cache are skipped. A null lookup
     * result leaves the cached entry as it was, because save is not called.
     */
    private boolean refreshDnsCache(String host) {
        if (dnsResolver.dnsManager.dnsCacheUpdater.getCached(host) != null) {
            DnsData dnsData = dnsResolver.dnsManager.resolveFromServers(dnsResolver.dnsManager.dnsSources, dnsResolver.dnsManager.hostWhitelist, host);
            if (dnsData != null) {
                dnsResolver.dnsManager.dnsCacheUpdater.save(Collections.singletonList(dnsData));
                DnsLog.log("DnsManager", "Refresh DnsCache '" + host + "' success.");
                dnsResolver.dnsManager.reportEvent(EventType.ANALYSIS, dnsData);
                return true;
            } else {
                DnsLog.log("DnsManager", "Refresh DnsCache '" + host + "' failure. continue to use old cache data");
            }
        } else {
            DnsLog.printer.print(4, "DnsManager", "Cache is not host:'" + host + "', ignore operation.", null);
        }
        return false;
    }

    /**
     * Settings for DnsStrategy. The no-argument constructor keeps the field defaults, such as ttl
     * 60, for manual setup, and the JSON constructor fills the fields from keys of the same names.
     */
    public final static class DnsConfig {

        /**
         * 是否HTTP优先
         */
        public boolean httpPriority;

        /**
         * DNS缓存有效TTL
         */
        public long ttl = 60;

        /**
         * 预下载配置的主机内容
         */
        public String[] preloadHosts;

        /**
         * 白名单配置
         */
        public String[] whiteList;

        public TencentConfig tencentConfig;

        /**
         * 上报的配置信息
         */
        public ReportConfig reportConfig;
        public boolean enableIpRace;
        public long ipRaceTimeMinutes;
        /**
         * Maps each host to its IP strings; set only when the JSON holds a non-empty alternateIps
         * array.
         */
        public Map<String, Collection<String>> alternateIps;

        public static final class ReportConfig {

            // 间隔时间，天数
            public final int intervalDays;
            // 上报的地址配置
            public final String collectUrl;

            public ReportConfig(int intervalDays, String collectUrl) {
                this.intervalDays = intervalDays;
                this.collectUrl = collectUrl;
            }
        }

        public static final class TencentConfig {
            /**
             * 腾讯云平台ID
             */
            public String id;

            /**
             * 腾讯云DESKEY
             */
            public String desKey;

            /**
             * 腾讯云AESKEY
             */
            public String aesKey;

            /**
             * TOKEN方式
             */
            public String token;

            /**
             * 请求超时配置
             */
            public int timeoutMillis = 2000;

            /**
             * The second parameter is stored as aesKey and the third as desKey.
             */
            public TencentConfig(String id, String key, String desKey, int timeoutMillis) {
                this.id = id;
                this.aesKey = key;
                this.desKey = desKey;
                // A timeout of zero or less, including the 0 that optInt returns for a missing
                // key, keeps the 2000 ms default.
                if (timeoutMillis > 0) this.timeoutMillis = timeoutMillis;
            }

            public TencentConfig(String token, int timeoutMillis) {
                this.token = token;
                if (timeoutMillis > 0) this.timeoutMillis = timeoutMillis;
            }

            public TencentConfig(@NonNull String id, @NonNull String desKey, int timeoutMillis) {
                this.id = id;
                this.desKey = desKey;
                if (timeoutMillis > 0) this.timeoutMillis = timeoutMillis;
            }
        }

        /**
         * Parses inside one try in a fixed order: httpPriority, whiteList, ttl, preloadHosts,
         * tencentConfig, reportConfig, enableIpRace, ipRaceTimeMinutes, alternateIps. Any
         * exception, such as a missing required key, is logged and ends parsing at that point.
         * Fields set before it keep their values and the rest stay at their defaults. A null
         * argument fails at the first read in the same way.
         */
        public DnsConfig(@Nullable JSONObject dnsConfig) {
            try {
                httpPriority = dnsConfig.getBoolean("httpPriority");
                whiteList = parseStringArray(dnsConfig.getJSONArray("whiteList"));
                // Falls back from ttl to localTTL and then to 0. A config with only localTTL 30
                // gives 30; with neither key, ttl becomes 0, not the field default 60.
                ttl = dnsConfig.optLong("ttl", dnsConfig.optLong("localTTL"));
                preloadHosts = parseStringArray(dnsConfig.getJSONArray("preloadHosts"));
                // 腾讯云平台云解析配置
                if (dnsConfig.has("tencentConfig")) {
                    // A nested try, so a malformed tencentConfig is logged and skipped without
                    // stopping the rest of the parse.
                    try {
                        JSONObject tencentConfig = dnsConfig.getJSONObject("tencentConfig");
                        TencentConfig tc = null;
                        // Key sets are checked in order: id with desKey, then id with aesKey, then
                        // token. An object matching none of them leaves tencentConfig unset.
                        if (tencentConfig.has("id") && tencentConfig.has("desKey")) {
                            tc = new TencentConfig(
                                    tencentConfig.getString("id"),
                                    tencentConfig.getString("desKey"),
                                    tencentConfig.optInt("timeoutMillis")
                            );
                        } else if (tencentConfig.has("id") && tencentConfig.has("aesKey")) {
                            tc = new TencentConfig(
                                    tencentConfig.getString("id"),
                                    tencentConfig.getString("aesKey"),
                                    tencentConfig.optString("desKey"),
                                    tencentConfig.optInt("timeoutMillis"));
                        } else if (tencentConfig.has("token")) {
                            tc = new TencentConfig(tencentConfig.getString("token"), tencentConfig.optInt("timeoutMillis"));
                        }
                        if (tc != null) this.tencentConfig = tc;
                    } catch (JSONException e) {
                        KitLog.error("DnsStrategy", "[resetFromJson]: getTencentConfig error: " + e.getMessage());
                    }
                }

                if (dnsConfig.has("reportConfig")) {
                    // Unlike tencentConfig, a reportConfig that is not an object throws to the
                    // outer catch, so enableIpRace and the keys after it are not read.
                    JSONObject reportConfig = dnsConfig.getJSONObject("reportConfig");
                    int intervalDays = reportConfig.optInt("intervalDays", 10); // 默认间隔为10天
                    String collectUrl = reportConfig.optString("collectUrl");
                    this.reportConfig = new ReportConfig(intervalDays, collectUrl);
                }

                this.enableIpRace = dnsConfig.getBoolean("enableIpRace");
                this.ipRaceTimeMinutes = dnsConfig.getLong("ipRaceTimeMinutes");

                if (dnsConfig.has("alternateIps")) {
                    JSONArray jsonArray = dnsConfig.getJSONArray("alternateIps");
                    int length = jsonArray.length();
                    if (length > 0) {
                        // The capacity lets length entries fit under the 0.75 load factor: 3 hosts
                        // give (int)(3 / 0.75) + 1 = 5.
                        Map<String, Collection<String>> alternateIps = new HashMap<>((int) (length / 0.75f) + 1);
                        for (int i = 0; i < length; i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            // A host listed twice keeps the ips of its last entry; Arrays.asList
                            // gives a fixed-size list backed by the parsed array.
                            alternateIps.put(item.getString("host"), Arrays.asList(parseStringArray(item.getJSONArray("ips"))));
                        }
                        this.alternateIps = alternateIps;
                    }
                }
            } catch (Exception e) {
                KitLog.error("DnsStrategy", "getDnsConfig error:" + e.getMessage());
            }
        }

        /**
         * Returns a zero-length array for null or empty input. An element that cannot be read as a
         * string is logged and left null, and the remaining elements are still copied.
         */
        public final String[] parseStringArray(JSONArray array) {
            if (array != null && array.length() != 0) {
                String[] arr = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    try {
                        arr[i] = array.getString(i);
                    } catch (JSONException e) {
                        KitLog.error("DnsStrategy", "jsonArrayToArray error:" + e.getMessage());
                    }
                }
                return arr;
            }
            return new String[0];
        }

        public DnsConfig() {
        }
    }
}
