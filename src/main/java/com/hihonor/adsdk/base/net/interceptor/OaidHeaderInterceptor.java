/*
 * Replaces a placeholder OAID request header with the device OAID before the request goes on. When
 * the x-oaid-honor header's value equals its own name and AdsIdManager has id info, the headers
 * are rebuilt with the real value; every other request passes through unchanged.
 */
package com.hihonor.adsdk.base.net.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.init.AdsIdManager;
import com.hihonor.adsdk.common.log.Logger2;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Oaid头部拦截器
 */
public class OaidHeaderInterceptor implements Interceptor {
    private static final String TAG = "AdsHeaderInterceptor";

    /**
     * Oaid头部拦截逻辑
     *
     * @param chain 拦截链
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Headers headers = request.headers();
            // headers.get returns the last value under that name, or null when the header is
            // absent, and null never matches.
            if (TextUtils.equals(headers.get("x-oaid-honor"), "x-oaid-honor")) {
                AdsIdManager.IdInfo adsIdInfo = AdsIdManager.getInstance().getIdInfo();
                Logger2.info(TAG, "Oaid error, IdInfo is empty:" + (adsIdInfo == null));
                if (adsIdInfo != null) {
                    Headers.Builder builder = headers.newBuilder();
                    // Removed first so the request carries a single x-oaid-honor header, not the
                    // placeholder plus the real value.
                    builder.removeAll("x-oaid-honor");
                    // addUnsafeNonAscii skips OkHttp's check that header values are ASCII.
                    builder.addUnsafeNonAscii("x-oaid-honor", adsIdInfo.getOaid());
                    headers = builder.build();
                    Request.Builder builder1 = request.newBuilder();
                    builder1.headers(headers);
                    request = builder1.build();

                }
            }
            return chain.proceed(request);
        } catch (Exception e) {
            Logger2.error(TAG, "AdsHeaderInterceptor error: " + e);
            return chain.proceed(chain.request());
        }
    }
}
