package connect.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Passed to ClientBuilder.createClient and told when connecting the client to the service fails.
 */
public interface ConnectionFailedListener {

    /**
     * Called when there was an error connecting the client to the service.
     *
     * @param result the result of the failed connection attempt
     */
    void onConnectionFailed(@NonNull ConnectionResult result);
}
