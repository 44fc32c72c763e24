package o;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientConfig
            clientConfig, Object options, ApiClient.ConnectionListener connectionListener,
            ApiClient.FailureListener failureListener) {
        // The options argument is ignored. The client receives only the context, looper, config
        // and the two listeners.
        return new RemoteServiceClient(context, looper, clientConfig,
                                                    connectionListener,
                                                    failureListener);
    }
}
