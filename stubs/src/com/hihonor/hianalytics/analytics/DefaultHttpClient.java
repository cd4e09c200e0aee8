// Stand-in for the HiAnalytics fallback HTTP client: a JSON POST over HttpURLConnection (30 s).
package com.hihonor.hianalytics.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DefaultHttpClient implements HttpClient2 {
    @Override
    public HeaderResult postJson(String url, byte[] data, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new HeaderResult(code, body.toString(StandardCharsets.UTF_8.name()), connection.getHeaderFields());
        } catch (IOException | RuntimeException e) {
            return new HeaderResult(-103, "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
