/*
 * A Runnable that only logs a line, made of the connection logger's class name plus a sign-out
 * disconnect note, and does nothing more.
 */
package o;

final class DisconnectSignedOutRunnable implements Runnable
{
    final ConnectionReadyRelay relay;
    
    @Override
    public final void run() {
        ClientConnection.getLogger(this.relay.connection).log(String.valueOf(ClientConnection.getLogger(this.relay.connection).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
    
    DisconnectSignedOutRunnable(final ConnectionReadyRelay relay) {
        super();
        this.relay = relay;
    }
}
