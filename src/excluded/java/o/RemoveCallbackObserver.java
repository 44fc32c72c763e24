/*
 * On destroy, cancels the pending runnable on the handler and unregisters itself, so the runnable
 * cannot run after its owner is destroyed.
 */
package o;

import android.os.Handler;

public class RemoveCallbackObserver implements LifecycleListener {
    Handler handler;
    Runnable runnable;

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleHandle.Event event) {
        if (event == LifecycleHandle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
