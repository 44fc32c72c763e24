package o;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
    public CallbackHandler() {
    }

    /**
     * Uses the given looper. The no-argument form binds to the calling thread's looper.
     */
    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
