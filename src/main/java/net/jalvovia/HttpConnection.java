/*
 * Wraps a URLConnection opened from a URL string and forwards header reads and added request
 * headers to it. The status code is read only for HTTP connections. Request headers must be added
 * before the connection is made, and getResponseCode, the header getters or closeInputStream make
 * it.
 */
package net.jalvovia;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpConnection implements HttpConnector {
    public URLConnection connection;

    public HttpConnection(String u) throws IOException {
        connection = new URL(u).openConnection();
    }

    public final int getResponseCode() throws IOException {
        URLConnection c = connection;
        if (c instanceof HttpURLConnection) {
            return ((HttpURLConnection) c).getResponseCode();
        }
        // Non-HTTP connections, such as file URLs, report 0 in place of a status.
        return 0;
    }

    public final void addRequestHeader(String property, String value) {
        connection.addRequestProperty(property, value);
    }

    public final void closeInputStream() {
        // Failure to open or close the stream is silently ignored.
        try {
            connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public final String getHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public final Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    public static final class Marker {
    }
}
