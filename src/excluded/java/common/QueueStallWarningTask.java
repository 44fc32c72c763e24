/*
 * Priority task that, when executed, writes a warning through the logger in the given queue's
 * environment, saying that tasks have waited in the queue for a long time.
 */
package common;

final class QueueStallWarningTask extends PriorityTask
{
    final TaskQueue queue;
    
    QueueStallWarningTask(final TaskQueue queue, final ThreadPriority threadPriority) {
        super(threadPriority);
        this.queue = queue;
    }
    
    public final void execute() {
        this.queue.environment.getServices().getLogger().warn("Tasks have been queued for a long time");
    }
}
