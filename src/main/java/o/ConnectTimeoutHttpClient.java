package o;

import android.content.Context;

/**
 * A client without session handling for short calls: those that name no timeout give up after
 * 15 seconds.
 */
public class ConnectTimeoutHttpClient extends DefaultHttpClient {
    public ConnectTimeoutHttpClient(Context context, HttpClient delegate) {
        super(context, delegate, 15);
    }
}
