package connect.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * This class represents the base class for an API client builder.
 *
 * @param <C> The type of client returned by the builder.
 * @param <O> The type of options required to build the client.
 */
@KeepForSdk
@VisibleForTesting
public abstract class ClientBuilder<C extends ApiClient, O> extends ClientBase<C, O> {

  /**
   * Creates a new client instance.
   *
   * @param context The context for the application.
   * @param looper The looper to use for callbacks.
   * @param settings Configures how the client connects.
   * @param options The options for the client.
   * @param connectionCallbacks The callbacks for connection.
   * @param connectionFailedListener The connection failure listener.
   * @return The new client instance.
   */
  @KeepForSdk
  public abstract C createClient(
      Context context,
      Looper looper,
      ClientSettings settings,
      O options,
      ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener);
}
