/*
 * Callback contract for a connection that becomes ready with a Bundle or is suspended with an int
 * code.
 */
package o;

import android.os.Bundle;

public interface ConnectionCallbacks2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
