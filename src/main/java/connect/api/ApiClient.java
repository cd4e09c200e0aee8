package connect.api;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A client that can be disconnected.
 */
@KeepForSdk
public interface ApiClient {

    /**
     * Disconnects the client.
     */
    @KeepForSdk
    void disconnect();
}
