// Stand-in for the ixtavio process-bridge host activity: keeps the dispatchers of bridge calls that run on an
// activity, by target class name.
package com.ixtavio.process.bridge.server;

import android.app.Activity;

import com.ixtavio.process.bridge.dispatch.BaseActivityDispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessBridgeActivity extends Activity {
    static final Map<String, BaseActivityDispatcher> DISPATCHERS = new ConcurrentHashMap<>();

    public static void register(String targetClass, BaseActivityDispatcher dispatcher) {
        DISPATCHERS.put(targetClass, dispatcher);
    }
}
