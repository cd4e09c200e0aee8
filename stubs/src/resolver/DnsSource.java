// Stand-in for the HTTP DNS SDK's DNS server source: one provider that resolves hosts over its own service.
package resolver;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.util.List;

public interface DnsSource {
    DnsData lookup(String host);

    List<DnsData> lookupAll(List<String> hosts);

    int getType();
}
