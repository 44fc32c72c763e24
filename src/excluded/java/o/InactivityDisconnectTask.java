/*
 * When idle, cancels the client's pending timeout and then, only if the client is still connected,
 * logs and disconnects it. The timeout is cancelled even when no connection exists.
 */
package o;

final class InactivityDisconnectTask extends IdleTask {
    final ServiceClient client;

    InactivityDisconnectTask(ServiceClient caches, Priority priority) {
        super(priority);
        this.client = caches;
    }

    @Override
    public final void onIdle() {
        ServiceClient caches = this.client;
        caches.cancelPendingTimeout();
        if (caches.isConnected()) {
            caches.session.logger().debug().log("Inactivity, disconnecting from the service");
            caches.disconnect();
        }
    }
}
