/*
 * Runnable that, when run, builds an event with origin "auto" from the stored id, name and
 * parameters, stamped with the host service's clock time at that moment. It then logs the event
 * through the same service under that id. The timestamp is taken at run time, not at construction.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;

final class DeferredEventTask implements Runnable {
    final EventServiceHost host;
    final String id;
    final String eventName;
    final Bundle params;

    @Override
    public final void run() {
        zzaw event = this.host.service.getEventFactory().createEvent(this.id, this.eventName, this.params, "auto", this.host.service.getClock().currentTimeMillis(), false, true);
        this.host.service.logEvent(ArgumentChecks.checkNotNull(event), this.id);
    }

    DeferredEventTask(EventServiceHost host, String id, String name, Bundle params) {
        this.host = host;
        this.id = id;
        this.eventName = name;
        this.params = params;
    }
}
