/*
 * Shared executors: SimpleCancelTrigger and TaskUtils.forAllList use DIRECT, and
 * TaskUtils.awaitTask uses BACKGROUND.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor DIRECT = new DirectExecutor();
    static final Executor BACKGROUND = new BackgroundExecutor();
}
