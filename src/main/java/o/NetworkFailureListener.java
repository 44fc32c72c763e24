/*
 * Single-method callback that SuggestiveSearchAdapter hands to every bound suggestion row.
 */
package o;

public interface NetworkFailureListener {
    void onNetworkFailure(String campaignID, String formIdentifier);
}
