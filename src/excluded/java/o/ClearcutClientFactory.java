/*
 * Builds the client for the logging Api: ClearcutLogger uses an instance as its client builder,
 * and buildClient forwards context, looper, settings and both connection callbacks to a new
 * ClearcutLoggerClient, with the NoOptions argument unused.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClearcutClientFactory extends Api.AbstractClientBuilder<ClearcutLoggerClient, Api.ApiOptions.NoOptions> {
    ClearcutClientFactory() {
    }

    @Override
    public final ClearcutLoggerClient buildClient(Context context, Looper looper,
                                                  ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks
                                                          .ConnectionFailedListener connectionFailedListener) {
        return new ClearcutLoggerClient(context, looper, clientSettings,
                connectionCallbacks,
                connectionFailedListener);
    }
}
