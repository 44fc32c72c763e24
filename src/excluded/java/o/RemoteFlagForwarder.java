/*
 * Wraps one RemoteFlagChannel and offers eight boolean methods, each passing its argument
 * unchanged to the channel method of the same name. The channel is its only state. A checked
 * RemoteException from any of these methods becomes the unchecked RuntimeRemoteException.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

// Forwards calls to the remote channel, rethrowing RemoteException unchecked.
public final class RemoteFlagForwarder {
    /**
     * Assigned once by the constructor and never checked for null, so a null channel would surface
     * as a NullPointerException on the first forwarded call.
     */
    private final RemoteFlagChannel channel;

    public void setVisible(boolean z) {
        try {
            this.channel.setVisible(z);
        } catch (RemoteException e) {
            // The original RemoteException is kept as the cause, so a caller catching
            // RuntimeRemoteException can still inspect it through getCause().
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRelationshipResult(boolean z) {
        try {
            this.channel.setRelationshipResult(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void notifyFlag(boolean z) {
        try {
            this.channel.notifyFlag(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void sendFlagWithResult(boolean z) {
        try {
            this.channel.sendFlagWithResult(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setNavigationEnabled(boolean z) {
        try {
            this.channel.setNavigationEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setReady(boolean z) {
        try {
            this.channel.setReady(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setEnabledFlag(boolean z) {
        try {
            this.channel.setEnabledFlag(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void postFlag(boolean z) {
        try {
            this.channel.postFlag(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Package-private, so only code in package o can build a forwarder.
     */
    RemoteFlagForwarder(RemoteFlagChannel remoteFlagChannel) {
        this.channel = remoteFlagChannel;
    }
}
