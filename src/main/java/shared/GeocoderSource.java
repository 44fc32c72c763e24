package shared;

import android.content.Context;

import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;

import o.GeocoderDeviceDecorator;
import o.LocationSourceSettings;
import o.UiStartEvent;

/**
 * Turns a position into an address: the device's geocoder, and in API_GEOCODER_FALLBACK mode the
 * app's API geocoder when the device finds no address.
 */
public final class GeocoderSource {
    private final Context context;

    public GeocoderSource(Context context) {
        this.context = context.getApplicationContext();
    }

    GeocoderResult geocode(LatLong location, LocationSourceSettings.LocationRequestMode mode) {
        UiStartEvent apiGeocoder = mode == LocationSourceSettings.LocationRequestMode.API_GEOCODER_FALLBACK ? new UiStartEvent() : null;
        return new GeocoderDeviceDecorator(apiGeocoder).getGeocoderResult(context, location);
    }
}
