/*
 * Single-method callback that receives one setWpjAccountAccessAllowed value through onNavigate.
 */
package o;

public interface NavigationListener {
    void onNavigate(setWpjAccountAccessAllowed bookingLandingFragmentArgs);
}
