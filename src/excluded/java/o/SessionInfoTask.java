/*
 * Unbinds from the holder's service when one is set and clears the bound flag, the connection and
 * the service, then always calls onUnbind. It is built without a completion source, so its
 * exceptions are dropped.
 */
package o;

final class SessionInfoTask extends SessionEventTask {
    final ServiceConnectionHolder holder;

    SessionInfoTask(ServiceConnectionHolder holder) {
        super();
        this.holder = holder;
    }

    @Override  // o.SessionEventTask
    public final void execute() {
        if(ServiceConnectionHolder.getService(this.holder) != null) {
            ServiceConnectionHolder.getLogger(this.holder).info("Unbind from service.");
            // The connection must be read here, before the next steps clear it.
            ServiceConnectionHolder.getContext(this.holder).unbindService(ServiceConnectionHolder.getServiceConnection(this.holder));
            ServiceConnectionHolder.setBound(this.holder, false);
            ServiceConnectionHolder.setServiceConnection(this.holder, null);
            ServiceConnectionHolder.setService(this.holder, null);
        }

        ServiceConnectionHolder.onUnbind(this.holder);
    }
}
