/*
 * Forwards each background-state change to the ClientManager's handler as message 1, with the new
 * state boxed as the message object, so the change is handled on that handler's thread.
 */
package o;

final class BackgroundStateListener implements BackgroundMonitor.Listener {
    final ClientManager target;

    BackgroundStateListener(ClientManager manager) {
        this.target = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        ClientManager.handlerOf(this.target).sendMessage(ClientManager.handlerOf(this.target).obtainMessage(1, Boolean.valueOf(z)));
    }
}
