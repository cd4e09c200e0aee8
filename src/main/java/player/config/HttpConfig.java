/*
 * Immutable HTTP settings: user agent, OkHttp flag and call factory. PlayerConfig.Builder fills it
 * from the Builder's two fields, creating an OkHttpClient only when okhttpEnabled is true and
 * otherwise leaving callFactory null.
 */
package player.config;

import com.oplus.tblplayer.Constants;

import okhttp3.Call;

public final class HttpConfig {
    public final String userAgent;
    public final boolean okhttpEnabled;
    public final Call.Factory callFactory;

    public HttpConfig(String userAgent, boolean okhttpEnabled, Call.Factory callFactory) {
        this.userAgent = userAgent;
        this.okhttpEnabled = okhttpEnabled;
        this.callFactory = callFactory;
    }

    public static final class Builder {
        public String userAgent = Constants.n2;
        public boolean okhttpEnabled = false;
    }

    @Override
    public String toString() {
        // The cache-control, redirect and subrange entries are fixed literals, not fields.
        return "HttpConfig{" +
                "userAgent=" + userAgent +
                ", okhttpEnable=" + okhttpEnabled +
                ", okhttpCallFactory=" + callFactory +
                ", okhttpCacheControl=" + null +
                ", preferRedirectAddress=" + false +
                ", preferSubrangeRequest=" + false +
                '}';
    }
}
