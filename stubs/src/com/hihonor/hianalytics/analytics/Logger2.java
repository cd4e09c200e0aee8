// Stand-in for the HiAnalytics log sink chain: a sink for a tag, and one log line.
package com.hihonor.hianalytics.analytics;

public interface Logger2 {
    Logger2 withTag(String tag);

    void log(String message, int priority, String tag, String extra);
}
