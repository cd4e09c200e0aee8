// Stand-in for the HTTP DNS SDK's local DNS service (type 1): resolves through the system resolver; an unknown host
// gives null from get and an entry without ips from getAll.
package resolver;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class DnsCache {
    public static final int TYPE_LOCAL = 1;

    public DnsData get(String host) {
        DnsData data = resolve(host);
        return data.hasIps() ? data : null;
    }

    public List<DnsData> getAll(List<String> hosts) {
        List<DnsData> list = new ArrayList<>();
        if (hosts != null) {
            for (String host : hosts) {
                list.add(resolve(host));
            }
        }
        return list;
    }

    private DnsData resolve(String host) {
        DnsData.Builder builder = new DnsData.Builder(host);
        builder.type = TYPE_LOCAL;
        builder.queryTime = System.currentTimeMillis();
        try {
            List<String> ips = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                ips.add(address.getHostAddress());
            }
            builder.ips = ips;
            builder.cacheable = true;
        } catch (UnknownHostException e) {
            builder.cacheable = false;
        }
        return builder.build();
    }
}
