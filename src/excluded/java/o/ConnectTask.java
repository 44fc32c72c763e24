/*
 * Runnable that, holding the manager's lock, clears the manager's connecting flag and, if the
 * client is not yet connected, logs and passes the stored operation to the client's onConnected.
 */
package o;

final class ConnectTask implements Runnable
{

    @Override
    public final void run()
    {
        synchronized(manager)
        {
            // The flag is cleared before the check, so it is reset even when the client was
            // already connected and nothing else happens.
            ConnectionManager.setConnecting(manager, false);
            if(!manager.client.isConnected())
            {
                manager.client.session.getLogger().getConsole().info("Connected to remote service");
                manager.client.onConnected(operation);
            }
        }
    }

    ConnectTask(ConnectionManager connectionmanager, ConnectionOperation connectionoperation)
    {
        manager = connectionmanager;
        operation = connectionoperation;
    }

    final ConnectionManager manager;
    final ConnectionOperation operation;
}
