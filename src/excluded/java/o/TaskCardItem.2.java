/*
 * Mutable holder for one task card: a name, a MyTask, a TaskCallback, a named runnable, a
 * CommandDispatcher$1 and an enabled flag. Each has a plain getter and setter with no checks, so
 * every reference field stays null until it is set, and any value, null included, is stored as
 * given.
 */
package o;

public final class TaskCardItem {
    private String name;
    private TaskCallback callback;
    private NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable runnable;
    private com.brilerel.app.models.MyTask task;
    private CommandDispatcher$1 taskCard;
    /**
     * Starts true, so a new card counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setTask(com.brilerel.app.models.MyTask myTask) {
        this.task = myTask;
    }

    public final com.brilerel.app.models.MyTask getTask() {
        return this.task;
    }

    public final TaskCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setRunnable(NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable runnable) {
        this.runnable = runnable;
    }

    public final NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable getRunnable() {
        return this.runnable;
    }

    public final CommandDispatcher$1 getTaskCard() {
        return this.taskCard;
    }

    public final void setTaskCard(CommandDispatcher$1 taskCard) {
        this.taskCard = taskCard;
    }
}
