/*
 * Plain Handler that uses the current thread's looper or a given one.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler() {
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
