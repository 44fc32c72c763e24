package o;

import android.os.Handler;
import android.os.Looper;

/**
 * Exposes the three platform constructors unchanged so callers can choose the looper and callback.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
