/*
 * Wraps a third-party HTTP DNS manager in a lazily created singleton. The constructor sets up the
 * manager once, pointing it at the SDK's base-URL host when there is one, and attaches a logging
 * listener and a Tencent DNS source built from DnsKeyLoader credentials. lookup uses the manager
 * while the static enabled switch is on and a manager exists, reporting success or failure as
 * error events; otherwise it falls back to the system resolver. getDns hands OkHttp a DnsAdapter
 * that calls back into lookup.
 */
package com.hihonor.adsdk.base.net.dns;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.net.url.BaseUrlProvider;
import com.hihonor.adsdk.base.report.event.ErrorReportEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import event.DnsEventListener;
import httpdns.manager.DnsManager;
import httpdns.manager.HttpDnsService;
import okhttp3.Dns;
import resolver.DnsSource;
import tencentdns.TencentDnsFactory;

/**
 * 第3方HttpDns适配容器。
 */
public final class HttpDnsHolder {
    private static final String TAG = "HttpDnsHolder";
    /**
     * Process-wide switch, read on every lookup, so a change applies to later lookups without
     * rebuilding the manager.
     */
    private static boolean enabled = true;
    /**
     * Stays null when HttpDns initialisation throws or returns nothing; lookup then uses the
     * system resolver.
     */
    private DnsManager dnsManager;
    private Dns dnsInstance;

    /**
     * Holder idiom: the instance, and with it initDnsManager, is created on the first getInstance
     * call, and JVM class initialisation makes that creation happen once.
     */
    private static final class SingletonHolder {
        public static final HttpDnsHolder INSTANCE = new HttpDnsHolder();
    }

    private HttpDnsHolder() {
        initDnsManager();
    }

    public static HttpDnsHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
        Logger2.info(TAG, "enableHttpDns enable=" + enable);
    }

    /**
     * 获取域名
     *
     * @return 返回域名字符串
     */
    @Nullable
    public static String getHost() {
        final String baseUrl = BaseUrlProvider.getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            Logger2.info(TAG, "getHost()...baseUrl is null.");
            return null;
        }

        // Only the host part of the authority is kept, so a port or path in the base URL is
        // dropped; a URL with no authority gives null.
        String host = Uri.parse(baseUrl).getHost();
        Logger2.info(TAG, "getHost()...host = " + host);
        return host;
    }

    private void initDnsManager() {
        Context context = HnAds.get().getContext();
        // Catching Throwable also covers linkage errors when the HttpDns classes are absent; the
        // manager then stays null and no listeners or sources are attached.
        try {
            String host = getHost();
            if (!TextUtils.isEmpty(host)) {
                dnsManager = HttpDnsService.init(context, null, host);
            } else {
                dnsManager = HttpDnsService.init(context, null);
            }
        } catch (Throwable t) {
            Logger2.warn(TAG, "initDnsManager: No dependency on HttpDns");
            return;
        }

        List<DnsEventListener> listeners = Arrays.asList(new DnsEventLogger());
        List<DnsSource> hosterWrappers = null;
        // If key loading or the Tencent factory fails, error 30096 is reported and hosterWrappers
        // stays null, and that null is still assigned below, so the manager runs without DNS
        // sources.
        try {
            final String[] keys = DnsKeyLoader.loadKeys(HnAds.get().getContext().getResources());
            final String appKey = keys[0];
            final String appSecret = keys[1];
            final String sdkId = keys[2];
            // 2 * 1000 = 2000 is passed to the factory as the cache time, in whatever unit the
            // factory uses.
            final int cacheTime = 2 * 1000;
            hosterWrappers = Arrays.asList(TencentDnsFactory.create(appKey, sdkId, appSecret, cacheTime));
        } catch (Throwable t) {
            DeeplinkParams params = DeeplinkParamsFactory.create();
            new ErrorReportEvent(
                    "",
                    params,
                    30096,
                    "No dependency on TencentDns.")
                    .report();

            Logger2.warn(TAG, "initDnsManager: No dependency on TencentDns.");
        }
        // Checked again because init may return null without throwing.
        DnsManager manager = dnsManager;
        if (manager == null) {
            Logger2.warn(TAG, "initDnsManager: HttpDns returned no manager.");
            return;
        }
        // Sets both fields under the manager's lock, so other code that synchronizes on the
        // manager sees them updated together.
        synchronized (manager) {
            manager.dnsServices = listeners;
            manager.dnsSources = hosterWrappers;
        }
        Logger2.info(TAG, "initDnsManager HttpDns End.");
    }

    /**
     * 解析域名
     *
     * @param hostname 要解析的域名
     */
    @NonNull
    public List<InetAddress> lookup(@NonNull final String hostname) throws UnknownHostException {
        Logger2.debug(
                TAG,
                "lookup hostname:%s, enableHttpDns:%s, dnsManager:%s",
                hostname,
                enabled,
                Objects.nonNull(dnsManager));
        // Only the first IP of the result is used. getAllByName on an IP literal makes no DNS
        // query and returns just that address.
        if (enabled && dnsManager != null) {
            Logger2.info(TAG, "lookup enableHttpDns && dnsManager not null");

            String ip = null;
            // Any error from the manager is logged and treated like an empty result. It then ends
            // in the 30112 report and UnknownHostException, which DnsAdapter turns into the backup
            // host.
            try {
                final DnsData networkInfo = dnsManager.getCachedOrResolve(hostname);
                final List<String> ips = networkInfo == null ? Collections.emptyList() : networkInfo.ips;
                ip = ips.isEmpty() ? null : ips.get(0);
            } catch (Throwable t) {
                Logger2.error(TAG, "dnsManager lookup failed, error = " + t);
            }

            DeeplinkParams params = DeeplinkParamsFactory.create();
            if (ip == null) {
                Logger2.info(TAG, "lookup failure.");
                new ErrorReportEvent(
                        "", params, 30112, hostname).report();
                throw new UnknownHostException("Lookup IP address is null." + hostname);
            } else {
                Logger2.info(TAG, "lookup succeed.");
                new ErrorReportEvent(
                        "", params, 30111, ip).report();
                return Arrays.asList(InetAddress.getAllByName(ip));
            }
        }
        // Taken when the switch is off or there is no manager; the system resolver answers and no
        // event is reported.
        return Dns.SYSTEM.lookup(hostname);
    }

    /**
     * 获取Dns单例体。
     */
    public Dns getDns() {
        // Created on the first call and reused afterwards; the adapter keeps no instance state and
        // delegates back to this singleton.
        if (Objects.isNull(dnsInstance)) {
            dnsInstance = new DnsAdapter();
        }
        return dnsInstance;
    }

    /**
     * dnsManager获取
     *
     * @return 返回dnsManager
     */
    public DnsManager getDnsManager() {
        // May be null; see the field.
        return dnsManager;
    }
}
