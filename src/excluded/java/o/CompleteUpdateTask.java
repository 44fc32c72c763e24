/*
 * A RemoteTask that calls completeUpdate on the bound remote service with the request's package
 * name and app version, passing an ExperimentPayloadCallback that reports into callbackSource.
 */
package o;

import android.os.RemoteException;

final class CompleteUpdateTask extends RemoteTask
{
    final TaskCompletionSource callbackSource;
    final ServiceRequest request;
    final String taskName;
    
    CompleteUpdateTask(final ServiceRequest request, final TaskCompletionSource taskCompletionSource, final TaskCompletionSource callbackSource, final String taskName) {
        super(taskCompletionSource);
        this.request = request;
        this.callbackSource = callbackSource;
        this.taskName = taskName;
    }
    
    @Override
    protected final void execute() {
        try {
            ((ServiceCallbacks)this.request.binder.getService()).completeUpdate(ServiceRequest.getPackageName(this.request), ServiceRequest.getAppVersion(), new ExperimentPayloadCallback(this.request, this.callbackSource));
        }
        catch (RemoteException ex) {
            // A RemoteException is logged with the task name and then fails callbackSource,
            // wrapped in a RuntimeException, so the waiting side gets an error rather than no
            // result.
            ServiceRequest.getLogger().warn(ex, "completeUpdate(%s)", this.taskName);
            this.callbackSource.setException(new RuntimeException(ex));
        }
    }
}
