// Stand-in for the network kit's OkHttp DNS resolver: builds the HTTP DNS manager from the strategy's DnsConfig
// (HTTP priority, whitelist, TTL, preload hosts; no remote DNS servers are configured) and answers lookups from it,
// falling back to the system resolver when it has no ips.
package resolver;

import android.content.Context;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import httpdns.manager.DnsManager;
import httpdns.manager.HttpDnsService;
import net.zalrorix.DnsStrategy;
import okhttp3.Dns;

public final class HttpDnsResolver implements Dns {
    public final DnsManager dnsManager;

    public HttpDnsResolver(Context context, DnsStrategy.DnsConfig config) {
        HttpDnsService.Config.ConfigBuilder builder = new HttpDnsService.Config.ConfigBuilder();
        builder.preferHttps = config.httpPriority;
        builder.hostWhitelist = config.whiteList == null ? null : Arrays.asList(config.whiteList);
        builder.ttlOverride = config.ttl;
        dnsManager = HttpDnsService.init(context, new HttpDnsService.Config(builder), config.preloadHosts);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        DnsData data = dnsManager.getCachedOrResolve(hostname);
        if (data == null || !data.hasIps()) {
            return Dns.SYSTEM.lookup(hostname);
        }
        List<InetAddress> addresses = new ArrayList<>();
        for (String ip : data.ips) {
            addresses.add(InetAddress.getByName(ip));
        }
        return addresses;
    }
}
