/*
 * Callbacks for route plan events: two plain events, a boolean toggle, and RouteNode events with
 * and without a position.
 */
package o;

import com.brilerel.app.models.routePlan.RouteNode;

public interface streamComplete {
    void ICustomTabsCallback$Default();

    void onPostMessage();

    void extraCallback(RouteNode routeNode);

    void extraCallbackWithResult(boolean enabled);

    void onNavigationEvent(RouteNode routeNode, int position);
}
