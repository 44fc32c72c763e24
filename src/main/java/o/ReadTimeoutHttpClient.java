package o;

import android.content.Context;

/**
 * A client without session handling whose calls that name no timeout wait up to 60 seconds for
 * the response.
 */
public class ReadTimeoutHttpClient extends DefaultHttpClient {
    public ReadTimeoutHttpClient(Context context, HttpClient delegate) {
        super(context, delegate, 60);
    }
}
