/*
 * Processes one request with the service taken from the factory. It begins a call and checks that
 * it is on the worker thread and that the service has started. It then requires the request's
 * extraCallback to be non-empty and passes the request to the service's handle method.
 */
package app;

import o.PoolableExecutors$DefaultExecutorFactory;

final class MeasurementRunnable implements Runnable {
    final com.google.android.gms.measurement.internal.zzq request;
    final PoolableExecutors$DefaultExecutorFactory factory;

    MeasurementRunnable(PoolableExecutors$DefaultExecutorFactory factory, com.google.android.gms.measurement.internal.zzq request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final void run() {
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory).beginCall();
        MeasurementService session = PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory);
        com.google.android.gms.measurement.internal.zzq request = this.request;
        session.getWorker().checkOnWorkerThread();
        session.checkStarted();
        Checks.checkNotEmpty(request.extraCallback);
        session.handle(request);
    }
}
