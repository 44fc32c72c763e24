/*
 * Handles the outcome of connecting a ServiceClient to a remote service. On failure, it notifies
 * the optional failure listener and then the client. On success, it checks the binder's interface
 * descriptor against the client's expected one and builds the service interface. It then moves the
 * client's state and reports the connection hint to the connected listener.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends ClientCallbackBase {
	public final IBinder binder;
	final ServiceClient serviceClient;

	public ServiceConnectionHandler(ServiceClient client, int code, IBinder binder, Bundle bundle) {
		super(client, code, bundle);
		this.serviceClient = client;
		this.binder = binder;
	}

	@Override
	protected final void onConnectionFailed(ConnectionResult result) {
		// The failure listener is optional and is null-checked, but the client is notified either
		// way.
		if (ServiceClient.getConnectionFailedListener(this.serviceClient) != null) {
			ServiceClient.getConnectionFailedListener(this.serviceClient).onConnectionFailed(result);
		}

		this.serviceClient.notifyConnectionFailed(result);
	}

	@Override
	protected final boolean handleServiceConnected() {
		String interfaceDescriptor;
		try {
			IBinder serviceBinder = this.binder;
			Preconditions.checkNotNull(serviceBinder);
			// Fetching the descriptor is a remote call, so a dead service process throws
			// RemoteException; that case returns false instead of propagating.
			interfaceDescriptor = serviceBinder.getInterfaceDescriptor();
		} catch (RemoteException e) {
			Log.w("GmsClient", "service probably died");
			return false;
		}

		// Calling equals on the client's descriptor means a null descriptor from the binder counts
		// as a mismatch rather than throwing.
		if (!this.serviceClient.getServiceDescriptor().equals(interfaceDescriptor)) {
			StringBuilder message = new StringBuilder("service descriptor mismatch: ");
			message.append(this.serviceClient.getServiceDescriptor());
			message.append(" vs. ");
			message.append(interfaceDescriptor);
			Log.w("GmsClient", message.toString());
			return false;
		} else {
			IInterface service = this.serviceClient.createServiceInterface(this.binder);
			// Move to state 4 if the client is currently in state 2 or 3
			if (service != null && (ServiceClient.checkState(this.serviceClient, 2, 4, service) || ServiceClient.checkState(this.serviceClient, 3, 4, service))) {
				ServiceClient.setServiceInterface(this.serviceClient, null);
				Bundle connectionHint = this.serviceClient.getConnectionHint();
				if (ServiceClient.getConnectedListener(this.serviceClient) != null) {
					ServiceClient.getConnectedListener(this.serviceClient).onConnectionSuccess(connectionHint);
				}

				return true;
			} else {
				// A null service interface or a failed state check returns false without calling
				// any listener.
				return false;
			}
		}
	}
}
