/*
 * Runnable that, when run, calls onNavigationEvent on the object it gets from its factory. It then
 * passes the stored zzac and zzq to one of two methods on that same object.
 */
package o;

final class ServiceDispatchTask implements Runnable {
    final PoolableExecutors$DefaultExecutorFactory factory;

    final com.google.android.gms.measurement.internal.zzac eventRequest;

    final com.google.android.gms.measurement.internal.zzq appInfo;

    @Override
    public final void run() {
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory).onNavigationEvent();
        // The choice depends on a value nested inside the request. If it is null,
        // extraCallbackWithResult is called; otherwise onMessageChannelReady is called.
        if (eventRequest.ICustomTabsCallback.ICustomTabsCallback() == null) {
            PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory).extraCallbackWithResult(eventRequest, appInfo);
        } else {
            PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory).onMessageChannelReady(eventRequest, appInfo);
        }
    }

    ServiceDispatchTask(final PoolableExecutors$DefaultExecutorFactory defaultExecutorFactory, final com.google.android.gms.measurement.internal.zzac eventRequest, final com.google.android.gms.measurement.internal.zzq appInfo) {
        factory = defaultExecutorFactory;
        this.eventRequest = eventRequest;
        this.appInfo = appInfo;
    }

}
