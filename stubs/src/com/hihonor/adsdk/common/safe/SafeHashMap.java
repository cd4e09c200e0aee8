// Stand-in for the Honor ad SDK safe map (common.safe.SafeHashMap and SafeMap joined): a HashMap whose
// lookups never throw (a failing lookup answers null, as the SDK's Safe* collections do).
package com.hihonor.adsdk.common.safe;

import java.util.HashMap;

public class SafeHashMap<K, V> extends HashMap<K, V> {
    @Override
    public V get(Object key) {
        try {
            return super.get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
