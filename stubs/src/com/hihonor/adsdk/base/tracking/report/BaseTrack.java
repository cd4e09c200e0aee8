// Stand-in for the Honor ad SDK monitor-url tracker. Each tracking url gets its __MACRO__ placeholders
// filled from the track's parameters; no ad monitor is called here, the filled urls go to the log.
package com.hihonor.adsdk.base.tracking.report;

import android.net.Uri;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseTrack {
    private static final String TAG = "BaseTrack";
    protected final Map<String, String> params = new LinkedHashMap<>();

    public abstract int getEventId();

    public int getPriority() {
        return 0;
    }

    public void track(String action, String cpp) {
        Logger2.info(TAG, "track event " + getEventId() + " action=" + action + " cpp=" + cpp + " " + params);
    }

    public void track(BaseAd ad, List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            Logger2.info(TAG, "track event " + getEventId() + " -> " + fill(url));
        }
    }

    /** The url with every known macro replaced by its encoded value. */
    protected String fill(String url) {
        String result = url == null ? "" : url;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            result = result.replace(entry.getKey(), Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
        }
        return result;
    }
}
