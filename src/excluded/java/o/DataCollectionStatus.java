/*
 * Runs once a service binder is available. It turns the IBinder into an interface through the
 * service's own converter, stores that on the service, calls access$3700 and clears a flag. It
 * then drains the service's queue of pending Runnables.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;

final class DataCollectionStatus extends AutoSessionEventEncoder$SessionEventEncoder
{
    final ServiceHolder holder;
    final IBinder binder;
    
    DataCollectionStatus(final ServiceHolder holder, final IBinder binder) {
        super();
        this.holder = holder;
        this.binder = binder;
    }
    
    @Override
    public final void ICustomTabsCallback() {
        final ServiceCallbacks service = this.holder.service;
        ServiceCallbacks.extraCallbackWithResult(service, (IInterface)ServiceCallbacks.extraCallbackWithResult(service).extraCallbackWithResult(this.binder));
        ServiceCallbacks.access$3700(this.holder.service);
        ServiceCallbacks.extraCallbackWithResult(this.holder.service, false);
        // Queued tasks run in list order, and the list is cleared only after all have run, so a
        // later drain will not run them again.
        final Iterator<Runnable> iterator = ((java.util.List<Runnable>)ServiceCallbacks.onRelationshipValidationResult(this.holder.service)).iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        ServiceCallbacks.onRelationshipValidationResult(this.holder.service).clear();
    }
}
