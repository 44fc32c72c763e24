/*
 * Thread-safe set of RouteEntry values that keeps insertion order. add, remove and contains each
 * lock on the instance and check their argument through ParamChecks before touching the set.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AppUuidRegistry {
	private final Set<RouteEntry> entries = new LinkedHashSet();

	public final void add(RouteEntry failedroute) {
		synchronized (this) {
			ParamChecks.checkNotNull(failedroute,
				"failedRoute");
			// Adding an entry that is already present leaves the set unchanged.
			entries.add(failedroute);
		}
	}

	public final void remove(RouteEntry route) {
		synchronized (this) {
			ParamChecks.checkNotNull(route,
				"route");
			entries.remove(route);
		}
	}

	public final boolean contains(RouteEntry route) {
		AppUuidRegistry appuuidregistry = this;
		synchronized (appuuidregistry) {
			ParamChecks.checkNotNull(route,
				"route");
			return entries.contains(route);
		}
	}
}
