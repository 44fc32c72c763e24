package o;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

/**
 * What a geocoding location source works with: its settings and the device's geocoder.
 */
public final class GeocoderLocationOptions {
    private final LocationSourceSettings settings;
    private final Geocoder geocoder;

    public GeocoderLocationOptions(Context context, LocationSourceSettings settings) {
        this.settings = settings;
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public LocationSourceSettings getSettings() {
        return settings;
    }

    public Geocoder getGeocoder() {
        return geocoder;
    }
}
