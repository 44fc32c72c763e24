/*
 * Callbacks to start a location request with a result handler, and to stop it.
 */
package o;

import android.content.Context;

public interface LocationClickListener {

    void onLocationRequested(Context context, LocationResultHandler end);

    void onLocationStopped();
}
