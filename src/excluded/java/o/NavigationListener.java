/*
 * Callback for a selected navigation item together with its position.
 */
package o;

public interface NavigationListener {
    void onNavigationEvent(NavigationItem item, int position);
}
