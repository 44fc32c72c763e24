/*
 * Task whose execute step gets an executor for the stored policy and binds a session built from
 * the stored activity, passing the listener and the service field inherited from BaseTask.
 */
package internal;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityBindTask extends BaseTask {
    final ExecutorConfig executor;
    final Activity activity;
    final Listener listener;

    ActivityBindTask(ExecutorConfig executor, Activity activity, Listener listener) {
        super(executor.policy, true);
        this.executor = executor;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    final void execute() throws RemoteException {
        // The factory result goes through checkNotNull before bind is called on it.
        Preconditions.checkNotNull(ExecutorFactory.create(this.executor.policy)).bind(MapSessionFactory.forActivity(this.activity), this.listener, this.service);
    }
}
