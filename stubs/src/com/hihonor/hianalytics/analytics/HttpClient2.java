// Stand-in for the HiAnalytics HTTP client type: a JSON POST that answers code, body and headers.
package com.hihonor.hianalytics.analytics;

import java.util.Map;

public interface HttpClient2 {
    HeaderResult postJson(String url, byte[] data, Map<String, String> headers);
}
