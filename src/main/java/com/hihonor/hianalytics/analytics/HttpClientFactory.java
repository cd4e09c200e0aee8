/*
 * Hands out one shared HTTP client, built on first request and cached: the OkHttp-backed
 * HttpClient when OkHttp is available and not disabled, otherwise DefaultHttpClient. A cached
 * OkHttp client is replaced by a fresh pick once OkHttp becomes disabled, but a cached
 * DefaultHttpClient is kept even if OkHttp is later enabled.
 */
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.util.SystemUtils;

public class HttpClientFactory {
    private static HttpClient2 clientInstance;

    public static synchronized HttpClient2 getHttpClient() {
        if (clientInstance != null) {
            if ((clientInstance instanceof HttpClient) && HaSdkUtils.isOkHttpDisabled()) {
                clientInstance = createHttpClient();
            }
        } else {
            clientInstance = createHttpClient();
        }

        return clientInstance;
    }

    private static HttpClient2 createHttpClient() {
        if (OkHttpAvailability.isAvailable() && !HaSdkUtils.isOkHttpDisabled()) {
            InstLogger.i("HttpClientFactory", "use okhttp");
            try {
                return new HttpClient();
            } catch (Throwable error) {
                InstLogger.w("HttpClientFactory", "fail to init okhttp, use default_http,e=" + SystemUtils.getDesensitizedException(error));
                return new DefaultHttpClient();
            }
        } else {
            InstLogger.i("HttpClientFactory", "use default_http");
            return new DefaultHttpClient();
        }
    }
}
