// Stand-in for the network kit's strategy plug-in contract: a named strategy that configures the OkHttp client.
package spi;

import okhttp3.OkHttpClient;

public interface Strategy {
    void configureClient(OkHttpClient.Builder builder);

    String getName();
}
