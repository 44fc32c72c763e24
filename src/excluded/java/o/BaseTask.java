/*
 * Runnable base for TaskExecutor tasks: captures the config's start and end times at construction,
 * skips doWork when the executor is cancelled, and on any exception reports to handleFailure and
 * then runs the onCancelled hook.
 */
package o;

import android.os.RemoteException;

abstract class BaseTask implements Runnable {
	final TaskExecutor mExecutor;
	final long mStartTime;
	final long mEndTime;
	final boolean mNotifyOnError;

	BaseTask(TaskExecutor executor, boolean notifyOnError) {
		mExecutor = executor;
		mStartTime = mExecutor.mTaskConfig.getStartTime();
		mEndTime = mExecutor.mTaskConfig.getEndTime();
		mNotifyOnError = notifyOnError;
	}

	@Override
	public final void run() {
		if(TaskExecutor.isCancelled(mExecutor)) {
			onCancelled();
			return;
		}

		try {
			doWork();
		} catch (Exception e) {
			TaskExecutor.handleFailure(mExecutor, e, false, mNotifyOnError);
			onCancelled();
		}
	}

	protected void onCancelled() {}

	abstract void doWork() throws RemoteException;
}
