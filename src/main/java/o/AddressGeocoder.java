package o;

import android.content.Context;

import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;

/**
 * Turns a position into its address and an address text into its position.
 */
public interface AddressGeocoder {
    GeocoderResult reverseGeocode(Context context, LatLong latLong);

    LatLongResult geocode(Context context, String address);
}
