// Stand-in for the ixtavio process-bridge registry: target class name -> dispatcher.
package com.ixtavio.process.bridge.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatcherRegistry {
    private static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    private final Map<String, IDispatcher> dispatchers = new ConcurrentHashMap<>();

    public static DispatcherRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String targetClass, IDispatcher dispatcher) {
        dispatchers.put(targetClass, dispatcher);
    }

    public IDispatcher get(String targetClass) {
        return targetClass == null ? null : dispatchers.get(targetClass);
    }
}
