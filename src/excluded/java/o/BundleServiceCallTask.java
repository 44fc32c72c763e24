/*
 * Runs one service call: when executed it fetches the executor's service, requires it to be
 * non-null, and submits the stored bundle with this task's timestamp.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class BundleServiceCallTask extends ServiceTask {
    final Bundle bundle;
    final ServiceExecutor executor;

    BundleServiceCallTask(ServiceExecutor serviceExecutor, Bundle bundle) {
        this.executor = serviceExecutor;
        this.bundle = bundle;
        super(serviceExecutor, true);
    }

    @Override
    final void execute() throws RemoteException {
        Checks.checkNotNull(ServiceExecutor.getService(this.executor)).submit(this.bundle, this.timestamp);
    }
}
