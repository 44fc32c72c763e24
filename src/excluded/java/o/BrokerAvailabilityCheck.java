/*
 * Reports whether a broker answers for the call's value, exposing the check through
 * setOverlayed.ICustomTabsCallback as a boxed Boolean.
 */
package o;

import android.content.Context;

public final class BrokerAvailabilityCheck implements setOverlayed {
	private final parseRedirectUriAndCreateAuthorizationResult call;

	public BrokerAvailabilityCheck(parseRedirectUriAndCreateAuthorizationResult call) {
		licenseKey.extraCallback(call, "call");
		this.call = call;
	}

	@Override
	public Object ICustomTabsCallback(Context context) {
		return isBrokerAvailable(context);
	}

	public Boolean isBrokerAvailable(Context context) {
		licenseKey.extraCallback(context, "context");
		int i = -1;
		// Opens the broker, queries it, then closes it. Any exception, even one thrown before the
		// query, leaves i at -1, so the result is false.
		try {
			getBrowserSafeListForBroker broker = getBrowserSafeListForBroker.extraCallbackWithResult(context);
			broker.onTransact();
			i = broker.ICustomTabsCallback(call.ICustomTabsCallback());
			broker.onNavigationEvent();
		} catch (Exception e) {
		}
		return i != -1;
	}
}
