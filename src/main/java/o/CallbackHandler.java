/*
 * Handler subclass that passes each constructor's arguments straight to Handler and makes
 * dispatchMessage final without changing its behaviour.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler
        extends Handler {

    /**
     * Binds to the calling thread's Looper, as Handler's no-argument constructor does.
     */
    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    /**
     * Messages go to the Callback first; handleMessage runs only if the callback does not consume
     * them.
     */
    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
