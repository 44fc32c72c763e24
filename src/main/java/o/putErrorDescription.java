/*
 * Location lookups that both take a Context: a GeocoderResult for a LatLong point, and a
 * LatLongResult for a string.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;

public interface putErrorDescription {
    GeocoderResult getGeocoderResult(Context context, LatLong latLong);

    LatLongResult getPlaceStrategy(Context context, String str);
}
