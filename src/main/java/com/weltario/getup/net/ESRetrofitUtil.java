/*
 * Builds and caches one shared Retrofit client and one service proxy, in four kinds: a user-token
 * header, a request-signed Authorization header, a Bearer token with a client id, or a fixed
 * signature and timestamp pair. The static fields retrofit, service, service_type and API_HOST
 * together describe what is cached. Each getService variant first clears that cache when the host,
 * the kind or the interface class differs, then calls its matching builder. Every builder shares
 * the single retrofit field and builds only while it is null, so the cache must be cleared before
 * switching kind. Instance methods hand out RxJava transformers and small multipart request
 * bodies.
 */
package com.weltario.getup.net;

import android.text.TextUtils;
import android.util.Log;

import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.http.Base64;
import com.weltario.getup.utils.http.HttpUtils;
import com.weltario.getup.utils.http.RSAUtils;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ESRetrofitUtil {

    public static final String BXK_BASE_URL = "http://bxapi.dataoke.com";

    /**
     * Holds whichever kind of client was built last; service_type tells which, and every
     * getService variant checks it before reusing this.
     */
    private static Retrofit retrofit;
    /**
     * Typed Object because the proxy can implement any interface; getService uses isInstance
     * before casting it back.
     */
    private static Object service;
    /**
     * Read only when a client is built, so a new value takes effect only after retrofit is
     * cleared; Retrofit rejects a base URL whose path does not end in "/".
     */
    private static String API_HOST = "https://api.server.example/step/HealthStep/";

    /**
     * The API host setting: the wrappers build their services on it. Setting another host drops
     * the cached client, so the next getService call builds one for it.
     */
    public static String getApiHost() {
        return API_HOST;
    }

    /**
     * Calls equals on the argument, so host must not be null; passing the current host keeps the
     * cached client and service.
     */
    public static void setApiHost(String host) {
        if (!host.equals(API_HOST)) {
            retrofit = null;
            service = null;
            API_HOST = host;
        }
    }

    /**
     * Created per instance and returned as the same object by every applySchedulers call on that
     * instance.
     */
    private DefaultObservableTransformer defaultTransformer = new DefaultObservableTransformer<>();


    public static final int SERVICE_TYPE_DEFAULT = 0;
    public static final int SERVICE_TYPE_ENCRYPTION = 1;
    public static final int SERVICE_TYPE_OPPO = 2;
    public static final int SERVICE_TYPE_VIVO = 3;
    public static final int SERVICE_TYPE_HUAWEI = 4;

    /**
     * Tag for the cached retrofit and service; each getService variant compares it with its own
     * kind and rebuilds on a mismatch.
     */
    private static int service_type = SERVICE_TYPE_DEFAULT;
    /**
     * The pair the current Oppo client was built with; getServiceOppo compares incoming values
     * against these.
     */
    private static String oppo_signature;
    private static String oppo_timestamp;


    /**
     * OkHttp runs application interceptors in the order added, so the logger sees the headers the
     * token interceptor has already added.
     */
    private static Retrofit getRetrofit() {

        if (retrofit == null) {
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(message -> Log.i("rxJava", message));

            Interceptor interceptor = chain -> {
                Request request = chain.request();
                // The token is read on every request rather than at build time, so a changed login
                // is used without rebuilding the client.
                String token = UserDataCacheManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    if (request != null && request.url() != null) {
                        String url = request.url().encodedPath();
                        if (!TextUtils.isEmpty(url)) {
                            if (url.contains("private")) {
                            }
                        }
                    }
                    // addHeader appends rather than replaces, so a Content-Type or userToken the
                    // caller already set is sent twice.
                    return chain
                            .proceed(request.newBuilder()
                                    .addHeader("Content-Type", "application/json; charset=utf-8")
                                    .addHeader("userToken", token)
                                    .method(request.method(), request.body()).build());
                } else {
                    // With no token, the request is rebuilt with the same method and body and no
                    // extra headers.
                    return chain.proceed(request.newBuilder()
                            .method(request.method(), request.body()).build());
                }
            };

            // Read and write may take up to 200 seconds each; connecting fails after 20 seconds.
            final OkHttpClient client = new OkHttpClient.Builder().readTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                    .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置请求超时时间
                    .writeTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置写入超时时间
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLogInterceptor)
                    .build();
            // Captures API_HOST as it is now; setApiHost and the getService variants clear
            // retrofit so a changed host gets a new client.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return retrofit;
    }


    /**
     * Signs every request: hashes the body, sends an encrypted form of the app secret, and adds
     * the derived Authorization header together with the headers it was computed from.
     */
    private static Retrofit getRetrofitEncryption() {

        if (retrofit == null) {
            // The callback ignores every message, so this client logs nothing.
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(message -> {

            });

            Interceptor interceptor = chain -> {
                Request request = chain.request();
                String token = UserDataCacheManager.getInstance().getToken();
                HttpUrl httpUrl = request.url();
                String method = request.method().toUpperCase();

                URL url = httpUrl.url();
                String host = url.getHost();
                String path = url.getPath();
                String query = url.getQuery();

                // The body is written into a separate Buffer for hashing, and the original body
                // object is still sent. For a null body the length is 0 and the MD5 stays "".
                RequestBody originBody = request.body();
                String contentMD5 = "";
                Long contentLength = null;
                try {
                    if (originBody != null) {
                        contentLength = originBody.contentLength();

                        //MD5
                        Buffer buffer = new Buffer();
                        originBody.writeTo(buffer);
                        contentMD5 = HttpUtils.get128MD5ToBase64(buffer);
                    } else {
                        contentLength = 0L;
                    }
                } catch (IOException e) {
                    // If the body cannot be read, the MD5 stays "" and the length may still be
                    // null; both are normalized below, and the request is signed anyway.
                    e.printStackTrace();
                }


                //签名处理
                if (contentLength == null || contentLength == -1) contentLength = 0L;

                // A length of null or -1 (unknown) has already become 0 here. The raw secret is
                // later used for the signing key, while only its RSA-encrypted, Base64 form goes
                // into the header prefix; if encryption throws, encoded stays "" and signing
                // continues.
                String secret = MApp.getInstance().getAeskey();
                String encoded = "";
                try {
                    encoded = Base64.encode(RSAUtils.encryptByPublicKey(secret.getBytes(),"MIIBIjANBgkqhkiG9w0RFMWHTQNSGA2DEZBGOyTZMXHRbLRRrKy0krI5sebhDo0quCqq+FnFEUXQEGclBaYr0M350FrwXkAC+wODG7QCGStxWatIddIz9HivhwTvBBLpd6C//ETa+8nKsvrmtMw2Run4LhXKAFUaTsbgijjDaqeR5rWGPsdDRTKZi+ZcJN5g0tD4ewqLPvXH0kSHYqEY3+QNkMiTBXviylBAlSYAXFQAW8JD27NBL2EBNzvWYEoFKgQdhTU9g1kTqrF6PkcFHv+oawJPAtFUGi57qO2k/6QWvGykH2hMLk7vS2xHN0UlN242lRZlZe9zu8fRvXRCbJlVVpmW4iICOd0HulaxDRu1Xpnui6FIq+HianxGOW7cucBCAVMW"));
                    // replaceAll takes a regex, but "/" has no special meaning, so each slash
                    // becomes "-".
                    encoded = encoded.replaceAll("/", "-");
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The timestamp is whole seconds minus the app's stored time difference; for
                // example 1000 seconds now and a difference of 20 gives "980".
                String authStringPrefix = HttpUtils.getAuthStringPrefix(encoded, String.valueOf((System.currentTimeMillis() / 1000) - MApp.getInstance().getDiffTime()));
                // One sorted header map feeds the signed-header list, the canonical request and
                // the request itself, so the server sees the same values that were signed.
                SortedMap<String, String> headers = HttpUtils.getHeaderParameters(host, String.valueOf(contentLength), contentMD5);
                String signedHeaders = HttpUtils.getSignedHeaders(headers);
                String signature = HttpUtils.getSignature(HttpUtils.getCanonicalRequest(method, path, query, headers), HttpUtils.getSigningKey(authStringPrefix, secret));
                String authString = HttpUtils.getAuthString(authStringPrefix, signedHeaders, signature);
                Request.Builder requestBuilder = request.newBuilder().method(request.method(), request.body());

                // These headers are added before userToken and Authorization, which are not part
                // of the map being signed.
                if (headers != null) {
                    HttpUtils.addRequestHeader(requestBuilder, headers);
                }

                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("userToken", token);
                }
                // Added last, once the signature over method, path, query and the header map is
                // complete.
                requestBuilder.addHeader("Authorization", authString);

                Request authRequest = requestBuilder.build();

                Headers authRequestHeaders = authRequest.headers();
                Set<String> nameSet = authRequestHeaders.names();
                for (String name : nameSet) {
                    List<String> valueList = authRequestHeaders.values(name);
                }

                return chain.proceed(authRequest);

            };

            final OkHttpClient client = new OkHttpClient.Builder().readTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                    .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置请求超时时间
                    .writeTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置写入超时时间
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLogInterceptor)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * The token is read on each request and prefixed with "Bearer "; a null token becomes the text
     * "Bearer null". The client_id header is a fixed string.
     */
    private static Retrofit getRetrofitHuawei() {

        if (retrofit == null) {
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(message -> Log.i("rxJava", message));

            Interceptor interceptor = chain -> {
                Request request = chain.request();
                String authToken = MApp.getInstance().getHuaweiToken();
                authToken = "Bearer "+authToken;
                return chain
                        .proceed(request.newBuilder()
                                .addHeader("Content-Type", "application/json; charset=utf-8")
                                .addHeader("client_id", "YOUR_HUAWEI_CLIENT_ID")
                                .addHeader("Authorization", authToken)
                                .method(request.method(), request.body()).build());
            };

            final OkHttpClient client = new OkHttpClient.Builder().readTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                    .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置请求超时时间
                    .writeTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置写入超时时间
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLogInterceptor)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * signature and timestamp are captured when the client is built, so each request from this
     * client carries the same pair until getServiceOppo clears retrofit.
     */
    private static Retrofit getRetrofitOppo(String signature, String timestamp) {

        if (retrofit == null) {
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(message -> Log.i("rxJava", message));

            Interceptor interceptor = chain -> {
                Request request = chain.request();
                return chain
                        .proceed(request.newBuilder()
                                .addHeader("Content-Type", "application/json; charset=utf-8")
                                .addHeader("signature", signature)
                                .addHeader("timestamp", timestamp)
                                .method(request.method(), request.body()).build());
            };

            final OkHttpClient client = new OkHttpClient.Builder().readTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                    .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置请求超时时间
                    .writeTimeout(200 * 1000L, TimeUnit.MILLISECONDS)//设置写入超时时间
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLogInterceptor)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(API_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return retrofit;
    }




    public static <A> A getService(Class<A> cls) {
        // This overload never checks the host; it rebuilds when the cached service was made by
        // another builder or for another interface class.
        if (service_type != SERVICE_TYPE_DEFAULT) {
            retrofit = null;
            service = null;
        }
        // Asking in turn for two different interfaces rebuilds the proxy each time, because only
        // one service is cached.
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofit().create(cls);
            // Re-tags the cache as default, since getRetrofit builds the token-header client.
            service_type = SERVICE_TYPE_DEFAULT;
        }
        return (A) service;
    }

    /**
     * An empty or null host keeps the current API_HOST; a new host, or a cache of another kind,
     * clears the client before building.
     */
    public static <A> A getService(Class<A> cls, String host) {
        if (!TextUtils.isEmpty(host)) {
            if (!host.equals(API_HOST) || service_type != SERVICE_TYPE_DEFAULT) {
                retrofit = null;
                service = null;
                API_HOST = host;
            }
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofit().create(cls);
            service_type = SERVICE_TYPE_DEFAULT;
        }
        return (A) service;
    }

    /**
     * Same rules as the host-taking getService, but builds the signing client and tags it
     * SERVICE_TYPE_ENCRYPTION.
     */
    public static <A> A getServiceEncryption(Class<A> cls, String host) {
        if (!TextUtils.isEmpty(host)) {
            if (!host.equals(API_HOST) || service_type != SERVICE_TYPE_ENCRYPTION) {
                retrofit = null;
                service = null;
                API_HOST = host;
            }
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofitEncryption().create(cls);
            service_type = SERVICE_TYPE_ENCRYPTION;
        }
        return (A) service;
    }

    /**
     * Same rules, building the Bearer-token client and tagging it SERVICE_TYPE_HUAWEI.
     */
    public static <A> A getServiceHuawei(Class<A> cls, String host) {
        if (!TextUtils.isEmpty(host)) {
            if (!host.equals(API_HOST) || service_type != SERVICE_TYPE_HUAWEI) {
                retrofit = null;
                service = null;
                API_HOST = host;
            }
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofitHuawei().create(cls);
            service_type = SERVICE_TYPE_HUAWEI;
        }
        return (A) service;
    }

    public static <A> A getServiceOppo(Class<A> cls, String host, String signature, String timestamp) {
        if (!TextUtils.isEmpty(host)) {
            // Signature and timestamp are captured by the interceptor only when the client is
            // built, so a new pair also rebuilds the client below.
            if (!host.equals(API_HOST) || service_type != SERVICE_TYPE_OPPO) {
                retrofit = null;
                service = null;
                API_HOST = host;
            }
        }
        // TextUtils.equals treats two nulls as equal; on the first call the stored pair is null,
        // so any non-null pair forces a build.
        if (!TextUtils.equals(signature, oppo_signature) || !TextUtils.equals(timestamp, oppo_timestamp)) {
            retrofit = null;
            service = null;
        }
        if (service == null || !cls.isInstance(service)) {
            service = getRetrofitOppo(signature, timestamp).create(cls);
            service_type = SERVICE_TYPE_OPPO;
            // Stored only when a client is actually built, so they always match the pair captured
            // by the cached client.
            oppo_signature = signature;
            oppo_timestamp = timestamp;
        }
        return (A) service;
    }

    public ObservableTransformer applySchedulers() {
        return defaultTransformer;
    }

    /**
     * Passes the class and null for the type; the list form below does the reverse, and
     * applySchedulersEncryption passes both.
     */
    public <T> ObservableTransformer applySchedulersEncryptionClass(Class<T> cls) {
        return new EncryptionObservableTransformer(cls, null);

    }

    public <T> ObservableTransformer applySchedulersEncryptionList(Type type) {
        return new EncryptionObservableTransformer(null, type);
    }

    public <T> ObservableTransformer applySchedulersEncryption(Class<T> cls, Type type) {
        return new EncryptionObservableTransformer(cls, type);
    }


    /**
     * Sends the number as its decimal text with type text/plain, for example 42 as "42".
     */
    public RequestBody createRequestBody(int type) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
    }

    public RequestBody createRequestBody(String type) {
        return RequestBody.create(MediaType.parse("text/plain"), type);
    }

    public RequestBody createRequestBody(long type) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
    }

    public RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }



    /**
     * Public and non-final, so any caller can replace these shared media types.
     */
    public static MediaType MediaType_Json = MediaType.parse("application/json");
    public static MediaType MediaType_image = MediaType.parse("image/*");



    /**
     * Carries a server code and message; getMessage returns the stored message, because the
     * constructor never passes one to Exception.
     */
    public static class APIException extends Exception {
        public String code;
        public String message;

        public APIException(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

}
