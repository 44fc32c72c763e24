/*
 * Looks up one setAuthorizationResult for the stored context and index through
 * ActivityTheme.extraCallback and returns it in a ClientInfo that holds either the data or an
 * LSError.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public final class canCompressBrokerPayloads implements setEnvironment<setAuthorizationResult> {
  private final Context context;
  private final int index;

  public canCompressBrokerPayloads(Context context, int index) {
    licenseKey.extraCallback(context, "context");
    this.context = context;
    this.index = index;
  }

  @Override
  public ClientInfo<setAuthorizationResult> ICustomTabsCallback() {
    setAuthorizationResult userData =
        ActivityTheme.extraCallback
            .extraCallbackWithResult()
            .extraCallbackWithResult(context, index);

    // A null lookup yields null data plus an error whose message decodeUtf8Array.onNavigationEvent
    // builds from the context and a fixed id.
    return userData == null
        ? new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(context,
            2131886879)))
        : new ClientInfo<>(userData, null);
  }
}
