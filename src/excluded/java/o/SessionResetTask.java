/*
 * Clears the manager's service, then asks the manager to reconnect, in that order.
 */
package o;

final class SessionResetTask implements Runnable {
    final ManagerHolder holder;

    SessionResetTask(ManagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MeasurementManager.setService(this.holder.manager, null);
        this.holder.manager.reconnect();
    }
}
