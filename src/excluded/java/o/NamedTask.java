/*
 * A BaseTask bound to the shared TaskMessage instance; withName checks ensureWritable, sets the
 * name and returns itself for chaining.
 */
package o;

public final class NamedTask extends BaseTask {
    private NamedTask() {
        super(TaskMessage.INSTANCE);
    }

    public final NamedTask withName(String name) {
        ensureWritable();
        TaskMessage.setName((TaskMessage) this.executor, name);
        return this;
    }

    NamedTask(LimitedExecutorService limitedExecutorService) {
        super(TaskMessage.INSTANCE);
    }
}
