/*
 * Abstract contract for posting and removing Runnables and reporting whether the queue is running.
 */
package o;

public abstract class TaskQueue {
	public abstract void post(Runnable runnable);

	public abstract void remove(Runnable runnable);

	public abstract boolean isRunning();
}
