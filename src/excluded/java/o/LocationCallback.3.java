/*
 * Callback that receives a resolved LatLng, its geocoder result and an int code.
 */
package o;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.location.GeocoderResult;

public interface LocationCallback {
    void onLocationResult(LatLng latLng, GeocoderResult geocoderResult, int code);
}
