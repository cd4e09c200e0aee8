// Stand-in for the HTTP DNS SDK's fallback cache: keeps nothing, so every lookup resolves again.
package cache;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.util.List;

public final class NoOpDnsCacheStore implements DnsCacheStore {

    public static final class Holder {
        public static final NoOpDnsCacheStore INSTANCE = new NoOpDnsCacheStore();
    }

    @Override
    public DnsData getCached(String host) {
        return null;
    }

    @Override
    public void save(List<DnsData> list) {
    }
}
