/*
 * Drives DnsManager with an in-memory cache store and a lookup source that counts its calls. A
 * miss resolves through the source and is cached with the configured TTL. Hosts outside a
 * whitelist are never looked up. A stale cached entry is returned at once while a refresh replaces
 * it in the background.
 */
package httpdns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import cache.DnsCacheStore;
import resolver.DnsSource;

@RunWith(RobolectricTestRunner.class)
public class DnsManagerTest {

    /**
     * Backs the cache store; a concurrent map is used because the background refresh writes to it
     * from another thread while the test reads it.
     */
    private final Map<String, DnsData> stored = new ConcurrentHashMap<>();
    /**
     * Counts source lookups so that the tests can tell cache hits from resolutions.
     */
    private final AtomicInteger lookups = new AtomicInteger();

    private final DnsCacheStore store = new DnsCacheStore() {
        @Override
        public DnsData getCached(String host) {
            return stored.get(host);
        }

        @Override
        public void save(List<DnsData> list) {
            for (DnsData data : list) {
                stored.put(data.host, data);
            }
        }
    };

    private final DnsSource source = new DnsSource() {
        @Override
        public DnsData lookup(String host) {
            lookups.incrementAndGet();
            // Every answer is fresh: it is stamped with the current time and carries the single
            // address 10.0.0.1.
            return data(host, System.currentTimeMillis());
        }

        @Override
        public List<DnsData> lookupAll(List<String> hosts) {
            return new ArrayList<>();
        }

        @Override
        public int getType() {
            return 2;
        }
    };

    /**
     * The query time decides whether an entry is fresh or stale; the address list is the same for
     * every entry.
     */
    private static DnsData data(String host, long queryTime) {
        DnsData.Builder builder = new DnsData.Builder(host);
        builder.ips = Collections.singletonList("10.0.0.1");
        builder.queryTime = queryTime;
        return builder.build();
    }

    /**
     * Each test builds its own manager with the whitelist and TTL override it needs; 0 is used
     * where the TTL is not under test.
     */
    private DnsManager manager(List<String> whitelist, long ttlOverride) {
        HttpDnsService.Config.ConfigBuilder builder = new HttpDnsService.Config.ConfigBuilder().addDnsSource(source);
        builder.preferHttps = true;
        builder.hostWhitelist = whitelist;
        builder.ttlOverride = ttlOverride;
        DnsManager manager = new DnsManager(store);
        manager.applyConfig(new HttpDnsService.Config(builder));
        return manager;
    }

    @Test
    public void aMissResolvesThroughTheServersAndIsCachedWithTheTtlOverride() {
        DnsManager manager = manager(null, 300);
        DnsData first = manager.getCachedOrResolve("a.com");
        assertEquals(Collections.singletonList("10.0.0.1"), first.ips);
        assertEquals(300, first.ttl);
        // The second call is served from the cache: it returns the same object and the lookup
        // count stays at 1.
        assertSame(first, manager.getCachedOrResolve("a.com"));
        assertEquals(1, lookups.get());
    }

    @Test
    public void unlistedHostsAreNotSentToTheServers() {
        DnsManager manager = manager(Collections.singletonList("a.com"), 0);
        // b.com is not in the one-entry whitelist, so no lookup happens and the result is null.
        assertNull(manager.resolveFromServers(manager.dnsSources, manager.hostWhitelist, "b.com"));
        assertEquals(0, lookups.get());
    }

    @Test
    public void aStaleEntryIsReturnedAndRefreshedInTheBackground() throws Exception {
        DnsManager manager = manager(null, 0);
        // An entry queried one hour (3,600,000 ms) ago, which the manager treats as stale, as the
        // refresh that follows shows.
        DnsData stale = data("a.com", System.currentTimeMillis() - 3_600_000L);
        stored.put("a.com", stale);
        assertSame(stale, manager.getCachedOrResolve("a.com"));
        // Polls the store every 10 ms for up to 5 s until the background refresh swaps in a new
        // entry.
        long deadline = System.currentTimeMillis() + 5000;
        while (stored.get("a.com") == stale && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(1, lookups.get());
        // The replacement carries the current time, so it no longer needs a refresh.
        assertEquals(false, stored.get("a.com").needRefresh());
    }
}
