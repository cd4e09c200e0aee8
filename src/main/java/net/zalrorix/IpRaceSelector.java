/*
 * Orders a host's IPs by measured reachability delay, at most once per cacheTtlMillis for each
 * host. When a race is due, getBestIps starts an IpRaceRunner thread and returns at once. The
 * runner turns the addresses into IpRaceTask probes through toTasks, sorts their RaceResults and
 * stores the new order in IpCache.
 */
package net.zalrorix;

import androidx.annotation.NonNull;

import kitlog.KitLog;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class IpRaceSelector {

    /**
     * Start time of the last race for each host, in epoch milliseconds. A missing entry counts as
     * 0, so the first call for a host always starts a race.
     */
    public final ConcurrentHashMap<String, Long> lastRaceTimes = new ConcurrentHashMap<>();
    public long cacheTtlMillis = TimeUnit.MINUTES.toMillis(10);

    @NonNull
    public final List<String> getBestIps(@NonNull String host, @NonNull List<String> originalIps) {
        List<String> ips = originalIps.isEmpty() ? Collections.emptyList() : new ArrayList<>(originalIps);
        // Lists of zero or one address are returned as copies without a race.
        if (originalIps.size() > 1) {
            Long lastRaceTime = lastRaceTimes.get(host);
            if (lastRaceTime == null) lastRaceTime = 0L;
            // 如果没有竞速记录或者记录已过期，则执行IP竞速
            if ((System.currentTimeMillis() - lastRaceTime) > cacheTtlMillis) {
                // The time is recorded before the race starts, so calls within the next 10 minutes
                // start no further race for this host.
                lastRaceTimes.put(host, System.currentTimeMillis());
                // 异步执行竞速逻辑，完成后按延迟重排列表
                new Thread(new IpRaceRunner(this, ips, host)).start();
            }
        }
        // 返回列表的副本
        return new ArrayList<>(ips);
    }

    public static final class IpRaceTask implements Callable<RaceResult> {
        public final String ip;

        public IpRaceTask(String ip) {
            this.ip = ip;
        }

        @Override
        public RaceResult call() {
            RaceResult chosen = new RaceResult();
            chosen.ip = ip;
            try {
                long start = System.currentTimeMillis();
                // The probe timeout is 1000 ms. An unreachable address and an IOException both
                // record a delay of 1000, so they sort after any faster reachable address.
                boolean success = InetAddress.getByName(ip).isReachable(1000);
                long delayMs = System.currentTimeMillis() - start;
                chosen.reachable = success;
                chosen.delayMs = success ? delayMs : 1000L; // 如果失败则使用默认超时时间
                KitLog.debug("IPRaceTask", "IP:" + ip + ",success:" + chosen.reachable + ",delayMs:" + chosen.delayMs);
            } catch (IOException e) {
                KitLog.error("IPRaceTask", "IP (" + ip + ") 竞速失败: " + e);
                chosen.reachable = false;
                chosen.delayMs = 1000L; // 使用默认超时时间
            }
            return chosen;
        }
    }

    public static final class RaceResult implements Comparable<RaceResult> {

        public boolean reachable;
        public long delayMs;
        public String ip;

        @Override
        public int compareTo(@NonNull RaceResult o) {
            // Sorts by ascending delay: results of 40, 1000 and 120 ms sort to 40, 120, 1000.
            return (int) (this.delayMs - o.delayMs);
        }
    }

    /**
     * Creates one task per address, in list order, for invokeAll.
     */
    public final List<IpRaceTask> toTasks(List<String> ips) {
        ArrayList<IpRaceTask> tasks = new ArrayList<>();
        for (String ip : ips) {
            tasks.add(new IpRaceTask(ip));
        }
        return tasks;
    }
}
