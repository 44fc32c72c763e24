/*
 * When the channel reports ready, posts a DisconnectSignedOutRunnable built from this relay to the
 * handler of the connection's manager.
 */
package o;

final class ConnectionReadyRelay implements ServiceClient.ChannelReadyListener {

    final ClientConnection connection;

    @Override
    public final void onChannelReady() {
        ApiManager.handler(connection.manager).post(new DisconnectSignedOutRunnable(this));
    }

    ConnectionReadyRelay(ClientConnection connection) {
        this.connection = connection;
    }
}
