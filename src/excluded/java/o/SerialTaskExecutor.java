/*
 * Runs submitted Runnables one at a time, in submission order, on an underlying Executor. execute
 * queues each command wrapped in a Task, and when nothing is active scheduleNext hands the head of
 * the queue to the executor. Each Task calls scheduleNext again under the shared lock once its
 * command ends, even if the command threw.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTaskExecutor implements QueuedExecutor {
    /**
     * The Task currently handed to the executor, or null when idle; it is read and written only
     * while lock is held.
     */
    private Runnable active;
    private final Executor executor;
    final Object lock;
    private final ArrayDeque<Task> tasks;

    static class Task implements Runnable {
        final SerialTaskExecutor owner;
        final Runnable runnable;

        Task(SerialTaskExecutor owner, Runnable runnable) {
            this.owner = owner;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
            }
        }
    }

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Callers must hold lock. An empty queue sets active to null, so the next execute starts the
     * chain again.
     */
    void scheduleNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public boolean hasPending() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }
}
