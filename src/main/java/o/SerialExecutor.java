/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. execute queues a
 * wrapper that runs the task and then calls scheduleNext, and starts the chain only when nothing
 * is active. scheduleNext takes the next wrapper from the queue and hands it to the executor. Both
 * active and tasks are only touched while holding activeLock.
 */
package o;


import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    private final Object activeLock;
    /**
     * The wrapper currently handed to the executor, or null once the queue has drained; null tells
     * execute to restart the chain.
     */
    private Runnable active;
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor) {
        Intrinsics.checkNotNull(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.activeLock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNull(runnable, "command");
        synchronized (this.activeLock) {
            SerialExecutor serialExecutor = this;
            // The task is wrapped rather than queued directly so that its completion triggers the
            // next one.
            this.tasks.offer(() -> runTask(runnable, serialExecutor));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private static final void runTask(Runnable command, SerialExecutor serialExecutor) {
        Intrinsics.checkNotNull(command, "$command");
        Intrinsics.checkNotNull(serialExecutor, "this$0");
        try {
            command.run();
        } finally {
            serialExecutor.scheduleNext();
        }
    }

    public final void scheduleNext() {
        synchronized (this.activeLock) {
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }
}
