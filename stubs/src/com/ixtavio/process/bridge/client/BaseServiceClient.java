// Stand-in for the ixtavio process-bridge service client: holds no service connection, so destroying it only
// marks it destroyed.
package com.ixtavio.process.bridge.client;

public class BaseServiceClient {
    protected volatile boolean destroyed;

    public void destroyClient() {
        destroyed = true;
    }
}
