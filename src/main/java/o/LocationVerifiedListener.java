/*
 * Receives whether a location check allowed the action.
 */
package o;

public interface LocationVerifiedListener {
    void onLocationVerified(boolean isAllowed);
}
