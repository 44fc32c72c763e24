/*
 * Receives a location result together with the request that asked for it.
 */
package o;

import com.brilerel.app.models.locationFramework.LSLocationResult;

public interface LocationCallback {

    void onLocationResult(LSLocationResult lsLocationResult, LocationFetchRequest request);

}
