/*
 * Shared executors: one posts to the Android main thread, one runs tasks inline.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final Executor mainThread = new MainThreadExecutor();

    static final Executor direct = new DirectExecutor();
}
