/*
 * Sets up an analytics instance under tag "DnsStrategy", reusing one already registered under that
 * tag or building one that sends to the given collect URL. It also turns parameter maps into the
 * ordered string-valued maps the analytics stream calls take.
 */
package report.stat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.hianalytics.process.HiAnalyticsManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DNS 策略统计上报工具.
 */
public final class DnsStatReporter {

    /**
     * Can be null when the builder creates nothing; the app id is set only on a newly built
     * instance.
     */
    public HiAnalyticsInstance analytics;
    public final String tag;

    public DnsStatReporter(Context context, String collectURL) {
        tag = "DnsStrategy";
        analytics = HiAnalyticsManager.getInstanceByTag("DnsStrategy");
        if (analytics == null) {
            HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setCollectURL(collectURL).build();
            analytics = new HiAnalyticsInstance.Builder(context)
                    .setOperConf(config).create("DnsStrategy");
            if (analytics != null) {
                analytics.setAppid("com.hihonor.hm");
            }
        }
    }

    @NonNull
    public final LinkedHashMap<String, String> toStringMap(Map<String, ?> sourceMap) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (sourceMap == null) {
            return map;
        }
        for (Map.Entry<String, ?> entry : sourceMap.entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }
}
