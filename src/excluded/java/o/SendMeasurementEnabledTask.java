/*
 * Runnable that sends measurementEnabled for the held zzq value through the client's remote
 * measurement service. If the service is missing, it logs an error and stops. On success it tells
 * the client the call completed. A RemoteException is logged and leaves that completion mark
 * unset.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

final class SendMeasurementEnabledTask implements Runnable {
    final MeasurementServiceClient caches;
    final zzq service;

    SendMeasurementEnabledTask(MeasurementServiceClient caches, zzq service) {
        this.caches = caches;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.caches;
        RemoteMeasurementService remoteService = MeasurementServiceClient.getService(client);
        if (remoteService == null) {
            client.newSession.getLogger().error().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            NullChecks.checkNotNull(this.service);
            remoteService.sendMeasurementEnabled(this.service);
            this.caches.markServiceCallComplete();
        } catch (RemoteException e) {
            this.caches.newSession.getLogger().error().log("Failed to send measurementEnabled to the service", e);
        }
    }
}
