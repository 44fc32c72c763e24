/*
 * Receives a sign-in outcome: either a ConnectionResult or an account accessor with a scope set.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface ResultCallback {
    void extraCallback(ConnectionResult result);

    void extraCallback(AccountAccessor accountAccessor, Set scopes);
}
