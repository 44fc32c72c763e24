/*
 * A Runnable that carries a factory, a zzaw value and a string to a later run. Each run fetches an
 * object through the static PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult
 * accessor and calls its onNavigationEvent(). It then fetches again and passes the stored value
 * and string.
 */
package o;

final class newScheduledThreadPool implements Runnable {
    final PoolableExecutors$DefaultExecutorFactory extraCallbackWithResult;
    final com.google.android.gms.measurement.internal.zzaw onMessageChannelReady;
    final String onNavigationEvent;

    @Override
    public final void run() {
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.extraCallbackWithResult).onNavigationEvent();
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.extraCallbackWithResult).extraCallbackWithResult(this.onMessageChannelReady, this.onNavigationEvent);
    }

    newScheduledThreadPool(final PoolableExecutors$DefaultExecutorFactory factory, final com.google.android.gms.measurement.internal.zzaw data, final String s) {
        this.extraCallbackWithResult = factory;
        this.onMessageChannelReady = data;
        this.onNavigationEvent = s;
    }
}
