/*
 * Runs a two-string query against the executor's service and hands the outcome to a result sink.
 * When the task fails, onError sends null to the same sink, so the caller is still answered.
 */
package o;

import android.os.RemoteException;

final class ServiceCallTask extends ServiceTask {
    final ServiceExecutor executor;
    final ResultSink receiver;
    final String second;
    final String first;

    ServiceCallTask(ServiceExecutor serviceExecutor, String str, String str2, ResultSink sink) {
        this.executor = serviceExecutor;
        this.first = str;
        this.second = str2;
        this.receiver = sink;
        super(serviceExecutor, true);
    }

    @Override
    final void execute() throws RemoteException {
        // The service must be non-null here; otherwise checkNotNull stops the call before the
        // query is sent.
        Checks.checkNotNull(ServiceExecutor.getService(this.executor)).query(this.first, this.second, this.receiver);
    }

    @Override
    protected final void onError() {
        this.receiver.onResult(null);
    }
}
