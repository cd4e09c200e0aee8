/*
 * Resolves host names to DnsData from a persistent store first, then from two lookups: an
 * in-memory DnsCache and an ordered list of DnsSource objects filtered by a host whitelist.
 * getCachedOrResolve returns a stored entry at once and, if it needs refreshing, queues a
 * DnsRefreshTask unless refreshingHosts already holds the host; on a miss it resolves under a
 * per-host lock and saves the result. Lookup successes and failures are handed to listeners on a
 * separate executor. applyConfig fills the volatile settings the lookups read.
 */
package httpdns.manager;

import util.HttpDnsLog;
import util.ThreadPools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.EventType;

import cache.DnsCacheStore;
import resolver.DnsCache;
import resolver.DnsSource;
import event.DnsEventListener;
import event.DnsEventTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class DnsManager {
    public final DnsCache dnsCache = new DnsCache();
    /**
     * Read first by getCachedOrResolve; successful resolves are saved here by it and by
     * DnsRefreshTask.
     */
    public final DnsCacheStore dnsCacheUpdater;
    public volatile boolean preferHttps = false;
    public volatile List<DnsEventListener> dnsServices;
    public volatile List<DnsSource> dnsSources;
    public volatile List<String> hostWhitelist;
    /**
     * Applied only when above zero, by rebuilding each successful result with this TTL; zero keeps
     * the TTL the lookup returned.
     */
    public volatile long ttlOverride;
    /**
     * Hosts with a refresh queued or running; DnsRefreshTask removes its host in a finally block.
     */
    public final Set refreshingHosts = Collections.synchronizedSet(new HashSet(8));
    public final ConcurrentHashMap<String, ReentrantLock> hostLocks = new ConcurrentHashMap(8);
    public DnsManager(DnsCacheStore cacheStore) {
        this.dnsCacheUpdater = cacheStore;
    }

    @Nullable
    public final DnsData resolveHost(boolean preferHttps, String host) {
        // Reads the two volatile lists once so both lookups in this call see the same settings
        // even if applyConfig runs meanwhile. The result is null only when both paths fail.
        List<DnsSource> dnsSources = this.dnsSources;
        List<String> whitelist = this.hostWhitelist;
        DnsData data;
        if (preferHttps) {
            data = resolveFromServers(dnsSources, whitelist, host);
            if (data == null) {
                data = resolveFromService(host);
            }
        } else {
            data = resolveFromService(host);
            if (data == null) {
                data = resolveFromServers(dnsSources, whitelist, host);
            }
        }
        return data;
    }

    @Nullable
    @WorkerThread
    public final DnsData getCachedOrResolve(String host) {
        if (host == null) {
            return null;
        }
        boolean preferHttps = this.preferHttps;
        DnsData cached = this.dnsCacheUpdater.getCached(host);
        if (cached != null) {
            // The stale entry is still returned below; the refresh runs in the background, so this
            // caller does not wait for it.
            if (cached.needRefresh()) {
                ReentrantLock hostLock = getHostLock(host);
                // tryLock instead of lock: if another thread holds this host's lock, this one
                // skips scheduling rather than blocking a cache hit.
                if (hostLock.tryLock()) {
                    HttpDnsLog.info("DnsManager", "The host: " + host + " cache is need update at thread " + Thread.currentThread().getName());
                    // The lock covers only this check-and-add; refreshingHosts is what keeps a
                    // second task out until the first one finishes.
                    if (!this.refreshingHosts.contains(host)) {
                        HttpDnsLog.info("DnsManager", "The host: " + host + " addon refreshing host list at thread " + Thread.currentThread().getName() + ", wait for execute.");
                        this.refreshingHosts.add(host);
                        ThreadPools.Holder.INSTANCE.resolveExecutor.submit(new DnsRefreshTask(this, preferHttps, host));
                    } else {
                        HttpDnsLog.info("DnsManager", "The host: " + host + " is refreshing cache, can do noting at current thread.");
                    }
                    hostLock.unlock();
                } else {
                    HttpDnsLog.info("DnsManager", "The host: " + host + " is refreshing, get lock fail, and do nothing at current thread.");
                }
            }
            HttpDnsLog.info("DnsManager", "The host: " + host + " result from cache. ");
            reportEvent(EventType.ANALYSIS, cached);
            return cached;
        }
        // On a miss the lock is taken blocking, so concurrent callers for one host wait instead of
        // each resolving it.
        ReentrantLock hostLock2 = getHostLock(host);
        hostLock2.lock();
        DnsData cached2;
        try {
            // Checked again under the lock: a thread that held it first may have saved this host
            // already, which skips a second resolve.
            cached2 = this.dnsCacheUpdater.getCached(host);
            if (cached2 == null) {
                cached2 = resolveHost(preferHttps, host);
                if (cached2 != null) {
                    // A failed resolve saves nothing, so the next call for this host tries again.
                    this.dnsCacheUpdater.save(Collections.singletonList(cached2));
                }
            }
        } finally {
            hostLock2.unlock();
        }
        if (cached2 != null) {
            reportEvent(EventType.ANALYSIS, cached2);
            return cached2;
        }
        return null;
    }

    @Nullable
    public final DnsData resolveFromService(String host) {
        // A miss reports DNS_SERVICE_FAILURE with DnsData.create(host, 1) and returns null; a hit
        // is reported as a success.
        DnsData dnsData = this.dnsCache.get(host);
        if (dnsData == null) {
            reportEvent(EventType.DNS_SERVICE_FAILURE, DnsData.create(host, 1));
        } else {
            long ttl = this.ttlOverride;
            // Example: ttlOverride 300 returns a rebuilt DnsData with TTL 300; 0 returns the
            // dnsCache object as is.
            if (ttl > 0) {
                // rebuild with the configured TTL override
                DnsData.Builder builder = dnsData.toBuilder();
                builder.setTtl(ttl);
                dnsData = builder.build();
            }
            reportEvent(EventType.DNS_SERVICE_SUCCESS, dnsData);
        }
        return dnsData;
    }

    @Nullable
    public final DnsData resolveFromServers(List<DnsSource> sources, @Nullable List<String> whitelist, String host) {
        DnsData dnsData = null;
        // A null or empty whitelist allows every host; otherwise List.contains uses equals, so the
        // match is exact and case-sensitive.
        if (whitelist == null || whitelist.size() == 0 || whitelist.contains(host)) {
            if (sources != null) {
                // Sources run in list order and the first non-null answer wins; each null answer
                // reports a failure tagged with that source's getType before the next is tried.
                for (DnsSource source : sources) {
                    dnsData = source.lookup(host);
                    if (dnsData != null) {
                        long ttl = this.ttlOverride;
                        if (ttl > 0) {
                            DnsData.Builder builder = dnsData.toBuilder();
                            builder.setTtl(ttl);
                            dnsData = builder.build();
                        }
                        reportEvent(EventType.DNS_SERVICE_SUCCESS, dnsData);
                        return dnsData;
                    }
                    reportEvent(EventType.DNS_SERVICE_FAILURE, DnsData.create(host, source.getType()));
                }
            }
            // Reached when sources is null or every source returned null, so this is null.
            return dnsData;
        }
        // A host off the whitelist queries no source and reports no event.
        HttpDnsLog.warn("DnsManager", "The host: " + host + " is not on whitelist.");
        return null;
    }

    /**
     * Answers only from dnsCache. Entries without ips are reported as failures and
     * left out, so the result may be shorter than hosts. It is never null.
     */
    @NonNull
    public final List<DnsData> resolveBatch(List<String> hosts) {
        // Kept entries stay in getAll's order and only they get the TTL override; for example
        // three hosts, one without ips, give a two-element list, two success events and one
        // failure event.
        List<DnsData> all = this.dnsCache.getAll(hosts);
        ArrayList<DnsData> arrayList = new ArrayList<>(all.size());
        if (all.size() > 0) {
            for (DnsData dnsData : all) {
                if (dnsData.hasIps()) {
                    long ttl = this.ttlOverride;
                    if (ttl > 0) {
                        DnsData.Builder builder = dnsData.toBuilder();
                        builder.setTtl(ttl);
                        dnsData = builder.build();
                    }
                    reportEvent(EventType.DNS_SERVICE_SUCCESS, dnsData);
                    arrayList.add(dnsData);
                } else {
                    reportEvent(EventType.DNS_SERVICE_FAILURE, dnsData);
                }
            }
        }
        return arrayList;
    }

    @Nullable
    public final List<DnsData> resolveBatchFromServers(@Nullable List<DnsSource> sources, @Nullable List<String> whitelist, @NonNull List<String> hosts) {
        if (sources == null) {
            return null;
        }
        ArrayList<DnsData> resolved = null;
        List<String> allowedHosts;
        if (hosts == null) {
            allowedHosts = null;
        } else {
            // allowed keeps whitelisted names and rejected keeps the rest, used only for the
            // warning; duplicate names survive in both.
            ArrayList<String> allowed = new ArrayList<>(hosts);
            ArrayList<String> rejected = new ArrayList<>(hosts);
            // A null whitelist passes every host, but an empty one empties allowed and leads to a
            // null return, unlike resolveFromServers, where an empty whitelist passes all.
            if (whitelist != null) {
                allowed.retainAll(whitelist);
                rejected.removeAll(whitelist);
                if (rejected.size() > 0) {
                    HttpDnsLog.warn("DnsManager", "Found host is not on whitelist, such as: " + rejected);
                }
            }
            allowedHosts = allowed;
        }
        if (allowedHosts == null || allowedHosts.size() == 0) {
            return null;
        }
        // The first source that returns any results ends the search. If no result has ips, an empty list is returned. A source that returns nothing reports a failure for
        // each allowed host.
        for (DnsSource source : sources) {
            List<DnsData> results = source.lookupAll(allowedHosts);
            if (results.size() > 0) {
                resolved = new ArrayList<>(results.size());
                for (DnsData dnsData : results) {
                    if (dnsData.hasIps()) {
                        long ttl = this.ttlOverride;
                        if (ttl > 0) {
                            DnsData.Builder builder = dnsData.toBuilder();
                            builder.setTtl(ttl);
                            dnsData = builder.build();
                        }
                        resolved.add(dnsData);
                        reportEvent(EventType.DNS_SERVICE_SUCCESS, dnsData);
                    } else {
                        reportEvent(EventType.DNS_SERVICE_FAILURE, dnsData);
                    }
                }
                return resolved;
            }
            for (String host : allowedHosts) {
                reportEvent(EventType.DNS_SERVICE_FAILURE, DnsData.create(host, source.getType()));
            }
        }
        // Reached only when every source returned an empty list, so resolved is still null.
        return resolved;
    }

    /**
     * synchronized makes the get-then-put atomic, so two threads asking for the same new host get
     * the same lock instead of each creating its own and both resolving.
     */
    public final synchronized ReentrantLock getHostLock(String host) {
        ReentrantLock reentrantLock = this.hostLocks.get(host);
        if (reentrantLock == null) {
            HttpDnsLog.info("DnsManager", "The host: " + host + " lock is null, create new one.");
            reentrantLock = new ReentrantLock();
            this.hostLocks.put(host, reentrantLock);
        }
        return reentrantLock;
    }

    /**
     * Listener work runs on eventExecutor, so a lookup pays only for the submit; the task keeps
     * the listener list current at submit time.
     */
    public final void reportEvent(@NonNull EventType eventType, @NonNull DnsData dnsData) {
        if (this.dnsServices == null) {
            return;
        }
        ThreadPools.Holder.INSTANCE.eventExecutor.submit(new DnsEventTask(this.dnsServices, eventType, dnsData));
    }

    /**
     * The fields are volatile, so lookups on other threads see new values on their next read; the
     * lists are shared with the Config, not copied.
     */
    public final synchronized void applyConfig(@NonNull HttpDnsService.Config config) {
        this.preferHttps = config.preferHttps;
        this.dnsServices = config.dnsServices;
        this.dnsSources = config.dnsSources;
        this.hostWhitelist = config.hostWhitelist;
        this.ttlOverride = config.ttlOverride;
    }
}
