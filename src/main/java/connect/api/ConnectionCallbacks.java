package connect.api;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Callbacks passed to ClientBuilder.createClient to report that a client connected or that its
 * connection was suspended.
 */
public interface ConnectionCallbacks {

    /**
     * 客户端连接成功时调用。
     *
     * @param bundle 可为空
     */
    void onConnected(@Nullable Bundle bundle);

    /**
     * Called when the connection is suspended.
     *
     * @param cause The reason for the disconnection.
     */
    void onConnectionSuspended(int cause);
}
