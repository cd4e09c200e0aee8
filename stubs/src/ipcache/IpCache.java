// Stand-in for the network kit's cache of raced IPs: the latest ordered IP list per host.
package ipcache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class IpCache {
    public static final IpCache instance = new IpCache();

    private final ConcurrentHashMap<String, List<String>> ips = new ConcurrentHashMap<>();

    public void update(String host, List<String> orderedIps) {
        ips.put(host, new ArrayList<>(orderedIps));
    }
}
