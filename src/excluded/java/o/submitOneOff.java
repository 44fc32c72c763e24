/*
 * Deferred task that, when run, first calls onNavigationEvent on the object
 * PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult returns for the stored factory.
 * It then hands the zzkw item and zzq metadata to one of two methods on that same object, so that
 * first call comes before either branch. All three fields are final and set once at construction,
 * before the task is handed off.
 */
package o;

final class submitOneOff implements Runnable {
    final PoolableExecutors$DefaultExecutorFactory extraCallbackWithResult;

    final com.google.android.gms.measurement.internal.zzkw onMessageChannelReady;

    final com.google.android.gms.measurement.internal.zzq ICustomTabsCallback;

    submitOneOff(PoolableExecutors$DefaultExecutorFactory factory, com.google.android.gms.measurement.internal.zzkw item, com.google.android.gms.measurement.internal.zzq metadata) {
        this.extraCallbackWithResult = factory;
        this.onMessageChannelReady = item;
        this.ICustomTabsCallback = metadata;
    }

    @Override
    public final void run() {
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.extraCallbackWithResult).onNavigationEvent();
        // A null value from the item takes the extraCallback path; any other value takes
        // ICustomTabsCallback.
        if (this.onMessageChannelReady.ICustomTabsCallback() == null) {
            PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.extraCallbackWithResult).extraCallback(this.onMessageChannelReady, this.ICustomTabsCallback);
        } else {
            PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.extraCallbackWithResult).ICustomTabsCallback(this.onMessageChannelReady, this.ICustomTabsCallback);
        }
    }
}
