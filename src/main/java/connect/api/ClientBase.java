package connect.api;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Base class for API client builders.
 *
 * @param <TClient> the client type for this API
 * @param <TOptions> the options type for this API
 */
@KeepForSdk
@VisibleForTesting
public class ClientBase<TClient, TOptions> {

}
