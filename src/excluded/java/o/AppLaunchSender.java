/*
 * Sends an app-launch event to a remote service. It takes the client's pending operation and
 * passes it the event data, then records the launch, reports the result and finishes the client.
 * With no pending operation the data is dropped with a warning. A RemoteException is only logged,
 * and every step after the failing call is skipped.
 */
package o;

import android.os.RemoteException;

final class AppLaunchSender implements Runnable {
    final ServiceClient client;
    final com.google.android.gms.measurement.internal.zzq eventData;

    AppLaunchSender(ServiceClient caches, com.google.android.gms.measurement.internal.zzq eventData) {
        this.client = caches;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        ServiceClient caches = this.client;
        PendingOperation operation = ServiceClient.takePending(caches);
        if (operation == null) {
            caches.session.logger().warn().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Preconditions.checkNotNull(this.eventData);
            operation.execute(this.eventData);
            this.client.session.launchRecorder().recordLaunch();
            this.client.handleResult(operation, null, this.eventData);
            this.client.finish();
        } catch (RemoteException e) {
            this.client.session.logger().warn().log("Failed to send app launch to the service", e);
        }
    }
}
