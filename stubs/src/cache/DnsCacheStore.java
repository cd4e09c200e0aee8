// Stand-in for the HTTP DNS SDK's persistent DNS cache contract.
package cache;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.util.List;

public interface DnsCacheStore {
    DnsData getCached(String host);

    void save(List<DnsData> list);
}
