/*
 * Logs every call that passes through an OkHttp client. It writes one line before the request
 * moves down the chain, and one line after with status, message, URL and elapsed milliseconds, or
 * with the exception if the call fails. Output goes to the Logger given at construction.
 */
package com.weltario.getup.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call through the given logger: the request line, then the response code and time taken
 * (or the failure).
 */
public class HttpLogInterceptor implements Interceptor {

    /**
     * Receives each finished line; the implementation decides where it is written.
     */
    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    public HttpLogInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log("--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            // Rethrown after logging so the caller still sees the failure; no elapsed time is
            // logged on this path.
            throw e;
        }
        // Nanoseconds divided by 1,000,000 and truncated, so 2,500,000 ns elapsed logs as 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        logger.log("<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
