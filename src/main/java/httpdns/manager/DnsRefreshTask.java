/*
 * Background job queued by DnsManager.getCachedOrResolve for a stale host: resolves it again with
 * the preference captured at queue time, saves a non-null result to the store, and clears the host
 * from refreshingHosts.
 */
package httpdns.manager;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.util.Collections;

public final class DnsRefreshTask implements Runnable {
    public final boolean preferHttps;
    public final DnsManager manager;
    public final String host;

    public DnsRefreshTask(DnsManager dnsManager, boolean preferHttps, String host) {
        this.manager = dnsManager;
        this.preferHttps = preferHttps;
        this.host = host;
    }

    @Override
    public final void run() {
        DnsManager dnsManager = this.manager;
        boolean preferHttps = this.preferHttps;
        String host = this.host;
        try {
            DnsData resolveHost = dnsManager.resolveHost(preferHttps, host);
            if (resolveHost != null) {
                dnsManager.dnsCacheUpdater.save(Collections.singletonList(resolveHost));
            }
        } finally {
            // In finally so that an exception in resolveHost still lets a later stale read queue a
            // new refresh.
            dnsManager.refreshingHosts.remove(host);
        }
    }
}
