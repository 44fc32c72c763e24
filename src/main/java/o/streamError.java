/*
 * Listener told when a RouteNode's selection changes, with its new state.
 */
package o;

import com.brilerel.app.models.routePlan.RouteNode;

public interface streamError {
    void onSelectedChanged(RouteNode routeNode, boolean selected);
}
