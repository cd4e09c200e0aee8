// Stand-in for the vivo plugin loader's report sink (obfuscated name b): receives loader events.
package com.vivo.adloadsdk.datareporter;

import java.util.HashMap;

public interface b {
    void a(String event, HashMap<String, String> params);
}
