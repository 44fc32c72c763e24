/*
 * Pairs an Executor with a Handler; create wraps the given pair in a
 * DefaultExecutorHandlerProvider.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ExecutorHandlerProvider {
    public static ExecutorHandlerProvider create(Executor executor, Handler handler) {
        return new DefaultExecutorHandlerProvider(executor, handler);
    }

    public abstract Handler getHandler();

    public abstract Executor getExecutor();
}
