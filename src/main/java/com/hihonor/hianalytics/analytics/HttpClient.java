/*
 * Sends JSON byte payloads over HTTPS through one OkHttp client, which is configured at
 * construction with 30-second timeouts, a system-CA socket factory and strict hostname checks.
 * postJson forwards to send, which builds the request from fixed headers plus caller headers, runs
 * it synchronously and returns the status code, body and response headers in a HeaderResult.
 * Exceptions raised while sending are not propagated; each kind is mapped to a negative code
 * instead.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.secure.android.common.ssl.SSFCompatiableSystemCA;
import com.hihonor.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient implements HttpClient2 {
    private static final String TAG = "HttpClient";
    private static final String APP_VERSION = "1.0.6.301";
    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private static final int TIME_OUT = 30;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse(
            "application/json; charset=UTF-8");
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_TYPE_VALUE = "application/json; charset=UTF-8";
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final String CONNECTION = "Connection";
    private static final String CONNECTION_VALUE_KEEPALIVE = "keep-alive";
    private static final String CONNECTION_VALUE_CLOSE = "close";
    private static final String APP_VER_KEY = "App-Ver";
    /**
     * Built once in the constructor and reused for every request this instance sends.
     */
    private final OkHttpClient client;

    /**
     * Throws SslSetupException if the socket factory or hostname verifier cannot be set up, so no
     * instance exists without them.
     */
    public HttpClient() throws SslSetupException {
        client = buildClient();
    }

    private OkHttpClient buildClient() throws SslSetupException {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);

        try {
            SSFCompatiableSystemCA factory = SSFCompatiableSystemCA.getInstance(SystemUtils.getContext());
            // Any Throwable here, not only a missing method, triggers the fallback to the
            // one-argument overload below.
            try {
                okClientBuilder.sslSocketFactory(factory, factory.getX509TrustManager());
            } catch (Throwable e) {
                // older okhttp versions lack the trust manager overload
                HaLogger.info(TAG, "okhttp ,no such method,e=" + SystemUtils.getDesensitizedException(e));
                okClientBuilder.sslSocketFactory(factory);
            }
            okClientBuilder.hostnameVerifier(new StrictHostnameVerifier());
        } catch (Exception e) {
            HaLogger.error(TAG, "getSocketFactory(): Exception occurred - " +
                    SystemUtils.getDesensitizedException(e));
            // Only the message of the cause is kept; the cause itself is not chained.
            throw new SslSetupException("Failed to configure SSL: " + e.getMessage());
        }

        return okClientBuilder.build();
    }

    @Override
    public HeaderResult postJson(String url, byte[] data, Map<String, String> headers) {
        return send(url, data, "POST", headers);
    }

    public HeaderResult send(String url, byte[] data, String method, Map<String, String> headers) {
        // A null or empty URL is rejected before any network work, returning -100 with an empty
        // body.
        if (TextUtils.isEmpty(url)) {
            return new HeaderResult(-100, "");
        }

        // -99 is reported when a generic exception strikes before the status is known; after that
        // point the real status code is returned, with an empty body.
        int code = -99;
        Map<String, List<String>> headerMap = null;

        try {
            Request request = buildRequest(url, data, method, headers);
            // Blocks the calling thread until the response arrives or a timeout fires.
            Response response = client.newCall(request).execute();
            code = response.code();
            headerMap = toHeaderMap(response.headers());
            String body = readBody(response);
            // Closed only after the body has been read into a string.
            closeResponse(response);
            return new HeaderResult(code, body, headerMap);
        } catch (SecurityException e) {
            HaLogger.warn(TAG, "SecurityException with HttpClient." +
                    " Please check INTERNET permission.");
            return new HeaderResult(-101, "", headerMap);
        } catch (SSLPeerUnverifiedException | SSLHandshakeException e) {
            HaLogger.warn(TAG, "Certificate has not been verified or chain validation failed");
            return new HeaderResult(-106, "", headerMap);
        } catch (UnknownHostException e) {
            HaLogger.warn(TAG, "No address associated with hostname");
            return new HeaderResult(-104, "", headerMap);
        } catch (SocketTimeoutException e) {
            HaLogger.warn(TAG, "failed to connect to this address,pls check url: time out");
            return new HeaderResult(-102, "", headerMap);
        } catch (MalformedURLException e) {
            HaLogger.warn(TAG, "Unknown protocol,pls check url");
            return new HeaderResult(-108, "", headerMap);
        } catch (IOException e) {
            HaLogger.warn(TAG, "Connection error: " + SystemUtils.getDesensitizedException(e));
            return new HeaderResult(-103, "", headerMap);
        } catch (Exception e) {
            HaLogger.warn(TAG, "events PostRequest(byte[]): Exception=" +
                    SystemUtils.getDesensitizedException(e));
            return new HeaderResult(code, "", headerMap);
        }
    }

    private Map<String, List<String>> toHeaderMap(Headers headers) {
        Map<String, List<String>> headersMap = new HashMap<>();
        if (headers == null) {
            return headersMap;
        }
        // A header that appears several times keeps all its values in one list under its name.
        for (String name : headers.names()) {
            headersMap.put(name, headers.values(name));
        }
        return headersMap;
    }

    private Request buildRequest(String url, byte[] data, String method,
                                 Map<String, String> headers) {
        // The same JSON body is attached whatever the method, DELETE included.
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, data);
        Request.Builder builder = new Request.Builder().url(url);
        // A null or empty method defaults to POST; otherwise it is upper-cased, so "put" is
        // matched as PUT.
        method = TextUtils.isEmpty(method) ? "POST" : method.toUpperCase();
        switch (method) {
            case "POST":
                builder.post(body);
                break;
            case "PUT":
                builder.put(body);
                break;
            case "DELETE":
                builder.delete(body);
                break;
            case "PATCH":
                builder.patch(body);
                break;
            default:
                // Any other verb is passed to OkHttp as given, still carrying the body.
                builder.method(method, body);
                break;
        }

        // Defaults are set before caller headers, and header() replaces any earlier value of the
        // same name, so a caller entry such as Content-Type overrides the default; Connection
        // follows HaSdkUtils.isKeepAliveEnabled() at the moment each request is built.
        builder.header(CONTENT_TYPE, CONTENT_TYPE_VALUE)
                .header(CONTENT_LENGTH, String.valueOf(data.length))
                .header(APP_VER_KEY, APP_VERSION)
                .header(CONNECTION, HaSdkUtils.isKeepAliveEnabled() ? CONNECTION_VALUE_KEEPALIVE : CONNECTION_VALUE_CLOSE);
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String name = entry.getKey();
                // Entries with a null or empty name are skipped.
                if (name != null && !TextUtils.isEmpty(name)) {
                    builder.header(name, entry.getValue());
                }
            }
        }
        return builder.build();
    }

    /**
     * Errors while closing are swallowed, since the body has already been read.
     */
    private void closeResponse(Response response) {
        if (response == null) {
            return;
        }
        try {
            if (response.body() != null) {
                response.body().close();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * string() reads the whole body into memory; a read failure is logged with the status code and
     * yields an empty body rather than an error.
     */
    private String readBody(Response response) {
        if (response.body() == null) {
            return "";
        }
        try {
            return response.body().string();
        } catch (Exception e) {
            HaLogger.warn(TAG, "When Response Content From Connection inputStream operation exception!",
                    response.code());
            return "";
        }
    }
}
