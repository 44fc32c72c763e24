/*
 * A Runnable that, when run, passes its stored component name to ServiceClient.access$3700
 * together with the client held by the owning connection.
 */
package o;

import android.content.ComponentName;

final class ServiceUnbindTask implements Runnable {
    final ClientServiceConnection owner;
    final ComponentName componentName;

    @Override // java.lang.Runnable
    public final void run() {
        ServiceClient.access$3700(this.owner.client, this.componentName);
    }

    ServiceUnbindTask(ClientServiceConnection connection, ComponentName componentName) {
        this.owner = connection;
        this.componentName = componentName;
    }
}
