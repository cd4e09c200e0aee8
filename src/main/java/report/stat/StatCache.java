/*
 * Process-wide static state: a concurrent map with capacity 10 and a nullable key.
 */
package report.stat;

import java.util.concurrent.ConcurrentHashMap;

public final class StatCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>(10);

    public static String currentKey = null;
}
