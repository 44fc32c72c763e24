/*
 * Singleton executor that posts each Runnable through Handlers.forLooper(Handlers.mainLooper()).
 */
package o;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    public final void execute(Runnable runnable) {
        Handlers.forLooper(Handlers.mainLooper()).post(runnable);
    }
}
