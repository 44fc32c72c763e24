/*
 * Callback contract with two hooks, each receiving a NavigationEvent.
 */
package o;

public interface NavigationCallback {
  void onNavigationEvent(NavigationEvent event);

  void onNavigationStarted(NavigationEvent event);
}
