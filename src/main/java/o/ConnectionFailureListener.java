/*
 * Callback that receives the ConnectionResult when a connection attempt fails.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener
{
    public void onConnectionFailed(final ConnectionResult connectionResult);
}
