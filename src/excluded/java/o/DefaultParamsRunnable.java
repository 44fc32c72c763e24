/*
 * Sends a Bundle of default event parameters and an event descriptor to a service through the
 * connector's current TopicOperation. It logs a warning instead of throwing when there is no
 * operation or the remote call fails.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class DefaultParamsRunnable implements Runnable {
    final ServiceConnector connector;
    final Bundle bundle;
    final com.google.android.gms.measurement.internal.zzq event;

    DefaultParamsRunnable(ServiceConnector connector, com.google.android.gms.measurement.internal.zzq event,
            Bundle bundle) {
        this.connector = connector;
        this.event = event;
        this.bundle = bundle;
    }

    public final void run() {
        TopicOperation operation = ServiceConnector.getTopicOperation(this.connector);
        // Without an operation nothing is sent, and the run ends after the warning.
        if (operation == null) {
            this.connector.session.getLogger().getWarning().log("Failed to send default event parameters to service");
            return;
        }
        try {
            Preconditions.checkNotNull(this.event);
            operation.execute(this.bundle, this.event);
        } catch (RemoteException e) {
            this.connector.session.getLogger().getWarning().log("Failed to send default event parameters to service", e);
        }
    }
}
