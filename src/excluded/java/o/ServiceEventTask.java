/*
 * Runnable that sends one stored event to the owner's service and then flushes; if there is no
 * service, it logs a warning and drops the event.
 */
package o;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

final class ServiceEventTask implements Runnable {
    final MeasurementManager owner;
    final zzq event;
    final boolean deferred;
    final zzaw params;
    final String tag;

    ServiceEventTask(MeasurementManager towner, boolean unusedFlag, zzq tevent, boolean isDeferred, zzaw tparams, String ttag) {
        this.owner = towner;
        this.event = tevent;
        this.deferred = isDeferred;
        this.params = tparams;
        this.tag = ttag;
    }

    @Override
    public final void run() {
        // Resolved when the task runs, not when it is made, so it uses whichever service is
        // current at that time.
        ServiceOperation service = MeasurementManager.resolveService(this.owner);
        if (service == null) {
            this.owner.host.getLogger().warningLogger().log("Discarding data. Failed to send event to service");
            return;
        }
        ArgumentChecks.checkNotNull(this.event);
        // A deferred task sends null in place of params.
        this.owner.sendEvent(service, this.deferred ? null : this.params, this.event);
        this.owner.flush();
    }
}
