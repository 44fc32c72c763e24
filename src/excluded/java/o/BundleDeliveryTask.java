/*
 * Delivers the bundle stored under key to the callback once the connection state is above zero,
 * then fires one stage callback for each level from 2 to 5 that the state has reached.
 */
package o;

final class BundleDeliveryTask implements Runnable {
	final String key;
	final ConnectionState state;
	final BundleCallback callback;
	@Override
	public final void run() {
		ConnectionState state = this.state;
		if (ConnectionState.getState(state) > 0) {
			this.callback.onBundleReceived(ConnectionState.getClient(state) != null
					? ConnectionState.getClient(state).getBundle(this.key)
					: null);
		}
		// Each check reads the state again and the checks add up, so state 3 fires
		// onBundleReceived, onStage2 and onStage3 in that order.
		if (ConnectionState.getState(this.state) >= 2) {
			this.callback.onStage2();
		}
		if (ConnectionState.getState(this.state) >= 3) {
			this.callback.onStage3();
		}
		if (ConnectionState.getState(this.state) >= 4) {
			this.callback.onStage4();
		}
		if (ConnectionState.getState(this.state) >= 5) {
			this.callback.onStage5();
		}
	}

	BundleDeliveryTask(ConnectionState state, BundleCallback bundleCallback, String key) {
		this.state = state;
		this.callback = bundleCallback;
		this.key = key;
	}
}
