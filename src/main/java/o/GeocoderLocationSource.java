package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.locationFramework.LSLocationResult;

import common.StringResources;

/**
 * Gets one fix from the device (GPS for a high-accuracy request, else the network provider),
 * adds the geocoder's address and hands the result on; no fix within the timeout is error 6.
 */
public final class GeocoderLocationSource implements LocationListener {
    private final Context context;
    private final LocationSettingsConfig config;
    private final GeocoderLocationOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private LocationResultListener listener;
    private long startTime;

    public GeocoderLocationSource(Context context, LocationSettingsConfig config, GeocoderLocationOptions options) {
        this.context = context;
        this.config = config;
        this.options = options;
    }

    public LocationSettingsConfig getConfig() {
        return config;
    }

    public void start(LocationResultListener listener) {
        stop();
        this.listener = listener;
        this.startTime = System.currentTimeMillis();
        LocationRequestSetting request = options.getSettings().getRequest();
        String provider = request.isHighAccuracy() ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager().requestLocationUpdates(provider, request.getInterval(), 0f, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            AppLogger.logError("Location request failed: " + e.getMessage(), "GeocoderLocationSource");
            listener.onLocationError(new LSError(6, StringResources.getString(context, R.string.label_location_not_found)));
            return;
        }
        handler.postDelayed(timeout, options.getSettings().getTimeout());
    }

    public void stop() {
        handler.removeCallbacks(timeout);
        locationManager().removeUpdates(this);
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void onTimeout() {
        stop();
        if (listener != null) {
            listener.onLocationError(new LSError(6, StringResources.getString(context, R.string.label_location_not_found)));
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        stop();
        LSLocationResult result = new LSLocationResult();
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        result.setAccuracy(location.getAccuracy());
        result.setProvider(location.getProvider());
        result.setLocationTimestamp(location.getTime());
        result.setTimeTaken(System.currentTimeMillis() - startTime);
        result.setMxAddress(geocode(location));
        if (listener != null) {
            listener.onLocationResult(result);
        }
    }

    /**
     * The address of the fix from the device's geocoder (GeocoderDeviceDecorator), which asks the
     * API geocoder (UiStartEvent) when the device has none; only the position when neither gives
     * one (offline, or the API geocoder fails).
     */
    private MxAddress geocode(Location location) {
        GeocoderResult found;
        try {
            found = new GeocoderDeviceDecorator(new UiStartEvent()).getGeocoderResult(context, new LatLong(location.getLatitude(), location.getLongitude()));
        } catch (Exception e) {
            AppLogger.debug("API geocoder failed: " + e, "GeocoderLocationSource");
            found = null;
        }
        if (found != null && found.getMxAddress() != null) {
            return found.getMxAddress();
        }
        MxAddress address = new MxAddress();
        address.setLatitude(location.getLatitude());
        address.setLongitude(location.getLongitude());
        address.setAddress("");
        return address;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
