// Stand-in for the ixtavio mob SDK listener of extra-config changes (key -> value).
package com.ixtavio.mobad.ad;

import java.util.Map;

public interface ConfigChangeListener {
    void onConfigChanged(Map<String, String> extraData);
}
