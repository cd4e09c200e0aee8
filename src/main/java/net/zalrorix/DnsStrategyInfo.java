/*
 * Reports DnsStrategy details to InfoRegistry as a map; each toMap call returns a new map holding
 * only a fixed dns_strategy_version entry.
 */
package net.zalrorix;

import report.InfoProvider;

import java.util.HashMap;
import java.util.Map;

/** @noinspection FieldCanBeLocal*/
public final class DnsStrategyInfo implements InfoProvider {

    public final DnsStrategy dnsStrategy;

    public DnsStrategyInfo(DnsStrategy dnsStrategy) {
        this.dnsStrategy = dnsStrategy;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("dns_strategy_version", "1.5.3");
        return map;
    }
}
