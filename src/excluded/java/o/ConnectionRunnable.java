/*
 * When run, passes the stored ClientConnection and the integer given at construction to
 * ClientConnection.access$6800, so whoever executes this runnable decides when that call happens.
 */
package o;

final class ConnectionRunnable implements Runnable {
    final ClientConnection connection;
    final int num_streams;

    ConnectionRunnable(ClientConnection connection, int i) {
        this.connection = connection;
        this.num_streams = i;
    }

    @Override
    public final void run() {
        ClientConnection.access$6800(this.connection, this.num_streams);
    }
}
