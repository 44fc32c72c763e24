/*
 * Executor that hands each task to a delegate. When the delegate throws a RuntimeException, a
 * check decides whether a fallback action runs or the error goes to a callback, and the exception
 * is rethrown in both cases.
 */
package o;

import java.util.concurrent.Executor;

public final class ComponentMonitorExecutor implements Executor {
    public final ResultCallback callback;
    public final Executor delegate;
    public final FallbackCheck condition;
    public final FallbackAction fallback;

    public ComponentMonitorExecutor(Executor executor, FallbackCheck fallbackCheck, FallbackAction fallbackAction, ResultCallback resultCallback) {
        this.delegate = executor;
        this.condition = fallbackCheck;
        this.fallback = fallbackAction;
        this.callback = resultCallback;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        FallbackCheck fallbackCheck = this.condition;
        FallbackAction fallbackAction = this.fallback;
        ResultCallback resultCallback = this.callback;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Exactly one of perform or onError runs per failure, never both.
            if (fallbackCheck.shouldFallBack()) {
                fallbackAction.perform();
            } else {
                resultCallback.onError(e);
            }
            // Rethrowing after handling keeps the rejection visible to whoever called execute.
            throw e;
        }
    }
}
