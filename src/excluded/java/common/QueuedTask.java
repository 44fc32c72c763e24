/*
 * Base class for named tasks held by a WorkQueue, with subclasses supplying getDuration. Each task
 * records its queue and a sequence number, and the sequence starts at -1 until setSequence is
 * called. setQueue lets a task join only one queue, and toString returns the name.
 */
package common;

public abstract class QueuedTask {
    private final String name;
    private final boolean cancellable;
    private long sequence;
    private WorkQueue queue;

    public abstract long getDuration();

    public QueuedTask(String name, boolean cancellable) {
        NullChecks.checkParameter(name, "name");
        this.name = name;
        this.cancellable = cancellable;
        this.sequence = -1L;
    }

    // Default-arguments constructor: bit 2 of the mask means "cancellable" was omitted and defaults to true.
    public QueuedTask(String name, boolean cancellable, int mask, ConstructorMarker marker) {
        // Example: with mask 0 the passed value is kept, so ("sync", false, 0, null) is not
        // cancellable. With mask 2 the same call is cancellable.
        this(name, (mask & 2) != 0 ? true : cancellable);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isCancellable() {
        return this.cancellable;
    }

    public final WorkQueue getQueue() {
        return this.queue;
    }

    public final void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public final long getSequence() {
        return this.sequence;
    }

    // A task may only belong to one queue at a time.
    public final void setQueue(WorkQueue queue) {
        NullChecks.checkParameter(queue, "queue");
        WorkQueue current = this.queue;
        if (current == queue) {
            return;
        }
        if (!(current == null)) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
