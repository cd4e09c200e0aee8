// Stand-in for the Tencent HTTP DNS client factory. Tencent's service is not used here: the source
// answers through the system resolver and keeps each answer for the given cache time.
package tencentdns;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import resolver.DnsSource;

public final class TencentDnsFactory {
    private static final int TYPE_TENCENT = 2;

    private TencentDnsFactory() {
    }

    /**
     * appKey, sdkId and appSecret are ignored in this stub, unlike Tencent's client, which uses
     * its account credentials to query Tencent's DNS service.
     */
    public static DnsSource create(String appKey, String sdkId, String appSecret, int cacheTimeMs) {
        return new DnsSource() {
            @Override
            public DnsData lookup(String host) {
                try {
                    List<String> ips = new ArrayList<>();
                    for (InetAddress address : InetAddress.getAllByName(host)) {
                        ips.add(address.getHostAddress());
                    }
                    DnsData.Builder builder = new DnsData.Builder(host);
                    builder.type = TYPE_TENCENT;
                    builder.ips = ips;
                    builder.cacheable = true;
                    builder.queryTime = System.currentTimeMillis();
                    builder.setTtl(cacheTimeMs / 1000L);
                    return builder.build();
                } catch (UnknownHostException | SecurityException e) {
                    return null;
                }
            }

            @Override
            public List<DnsData> lookupAll(List<String> hosts) {
                List<DnsData> result = new ArrayList<>();
                for (String host : hosts) {
                    DnsData data = lookup(host);
                    if (data != null) {
                        result.add(data);
                    }
                }
                return result;
            }

            @Override
            public int getType() {
                return TYPE_TENCENT;
            }
        };
    }
}
