/*
 * Executor that posts every Runnable to a handler on the main Looper, so each task runs later on
 * the main thread, in the order it was submitted.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class setFetchTimeoutInSeconds implements Executor {
    private final Handler mainHandler = new MainHandler(Looper.getMainLooper());

    public setFetchTimeoutInSeconds() {
    }

    @Override
    public final void execute(Runnable command) {
        // Returns at once; the command runs when the main thread's queue reaches it.
        this.mainHandler.post(command);
    }
}
