/*
 * Supplies a report map for a RetryStrategy. Each toMap call returns a new map with a fixed
 * retry_strategy_version and, under retry_times, the current value of the strategy's field j.
 */
package net.zalrorix;

import com.hihonor.hm.networkkit.strategies.RetryStrategy;

import report.InfoProvider;

import java.util.HashMap;
import java.util.Map;

/** @noinspection FieldCanBeLocal*/
public final class RetryStrategyInfo implements InfoProvider {

    public final RetryStrategy retryStrategy;

    public RetryStrategyInfo(RetryStrategy retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("retry_strategy_version", "1.5.3");
        map.put("retry_times", retryStrategy.j);
        return map;
    }
}
