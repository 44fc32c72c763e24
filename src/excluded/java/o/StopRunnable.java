/*
 * When run, this starts a new session on the given connection.
 */
package o;

final class StopRunnable implements Runnable
{
    final ClientConnection connection;
    
    @Override
    public final void run() {
        this.connection.newSession();
    }
    
    StopRunnable(final ClientConnection connection) {
        super();
        this.connection = connection;
    }
}
