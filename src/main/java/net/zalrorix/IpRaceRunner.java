/*
 * Background job that probes every IP of a host in parallel, reorders the shared list from fastest
 * to slowest and writes it to IpCache. IpRaceSelector creates it with its working list, and
 * toTasks supplies one IpRaceTask per address.
 */
package net.zalrorix;

import dnslog.DnsLog;
import ipcache.IpCache;
import kitlog.KitLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** @noinspection ClassCanBeRecord*/
public final class IpRaceRunner implements Runnable {
    
    public final IpRaceSelector resolver;
    public final List<String> ips;
    public final String host;
    
    public IpRaceRunner(IpRaceSelector resolver, List<String> ips, String host) {
        this.resolver = resolver;
        this.ips = ips;
        this.host = host;
    }
    
    @Override
    public void run() {
        // One thread per address, so all probes run at once. An empty list would make the pool
        // constructor throw, but getBestIps races only lists with two or more addresses.
        final ExecutorService executor = Executors.newFixedThreadPool(ips.size());
        try {
            // invokeAll blocks until every probe has finished; an IOException inside a probe
            // becomes a result with a 1000 ms delay rather than a failure.
            List<Future<IpRaceSelector.RaceResult>> futures = executor.invokeAll(resolver.toTasks(ips));
            ArrayList<IpRaceSelector.RaceResult> chosenList = new ArrayList<>();
            for (Future<IpRaceSelector.RaceResult> future : futures) {
                chosenList.add(future.get());
            }
            Collections.sort(chosenList);
            // The list is rewritten in place in sorted order before it is saved. After any caught
            // exception the cache is not updated, and the pool is shut down in both cases.
            ips.clear();
            for (IpRaceSelector.RaceResult ip : chosenList) {
                ips.add(ip.ip);
            }
            KitLog.debug("IPRace", "IP race done. update cache.");
            IpCache.instance.update(host, ips);
        } catch (ExecutionException e) {
            DnsLog.printer.print(5, "IPRace", "getBestIp: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            DnsLog.printer.print(5, "IPRace", "getBestIp: " + e.getMessage(), e);
        } finally {
            executor.shutdown();
        }
    }
}
