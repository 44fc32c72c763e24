/*
 * A Runnable that passes a user property to the service operation found for the dispatcher,
 * sending null instead of the property when clearValue is set, and then flushes the dispatcher's
 * queue.
 */
package o;

import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

final class SetUserPropertyTask implements Runnable
{
    final zzq appInfo;
    final EventDispatcher dispatcher;
    final boolean clearValue;
    final zzkw property;
    
    @Override
    public final void run() {
        final EventDispatcher dispatcher = this.dispatcher;
        final ServiceOperation operation = EventDispatcher.findOperation(dispatcher);
        // With no operation found, the data is dropped with a warning and the queue is not
        // flushed.
        if (operation == null) {
            dispatcher.session.getLogger().warning().log("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.appInfo);
        this.dispatcher.processEvent(operation, this.clearValue ? null : this.property, this.appInfo);
        this.dispatcher.flushQueue();
    }
    
    SetUserPropertyTask(final EventDispatcher dispatcher, final zzq appInfo, final boolean clearValue, final zzkw property) {
        this.dispatcher = dispatcher;
        this.appInfo = appInfo;
        this.clearValue = clearValue;
        this.property = property;
    }
}
