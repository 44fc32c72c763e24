/*
 * Gets one location fix from a fused provider and falls back to a second provider supplied by the
 * caller, then reports the outcome to this object's callback. start() records the start time,
 * clears any kept cached fused fix and starts the fused provider. A fresh fused fix is passed on
 * directly, while a cached fused fix or a fused error starts the fallback. The fallback's result
 * is weighed against the kept cached fused fix, and if the fallback fails, that fix is passed on
 * instead of the error. Each provider stops itself inside its own callback after its first fix or
 * error.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.locationFramework.LSLocationError;
import com.brilerel.app.models.locationFramework.LSLocationResult;

public class FusedLocationDecorator extends LocationBase {
    /**
     * Built here on the looper of the client's location client; the fallback provider comes from
     * the caller.
     */
    private final LocationBase fusedProvider;
    private final LocationBase gpsProvider;
    /**
     * A cached fix from the fused provider, kept so the fallback callbacks can compare against it
     * or deliver it; cleared on every start().
     */
    private LSLocationResult lastFusedLocation = null;
    /**
     * Assigned only by the fused callback's onLastLocation and never cleared by start(), so it can
     * carry over from an earlier run.
     */
    private LSLocationResult lastGpsLocation = null;
    /**
     * Set by start() and read by deliverWithTiming(), so start() must run before any timed
     * delivery.
     */
    private long startTimeMillis;

    public FusedLocationDecorator(Context context, LocationApiClient client, LocationBase gpsProvider) {
        super(context, client);
        this.fusedProvider = new FusedLocationProvider(context, client.getLocationServices().getLocationClient(false).getLooper());
        this.gpsProvider = gpsProvider;
    }

    @Override // o.LocationBase
    public void start() {
        this.startTimeMillis = System.currentTimeMillis();
        this.lastFusedLocation = null;
        requestFusedLocation();
    }

    private void requestFusedLocation() {
        this.fusedProvider.setCallback(fusedCallback());
        this.fusedProvider.start();
    }

    private LocationCallback fusedCallback() {
        return new LocationCallback() {
            @Override // o.LocationCallback
            public void onLocation(LSLocationResult location) {
                Analytics.get(AnalyticsKeys.LOCATION_EVENT_RECORDER).record(FusedLocationDecorator.this.tag, location);
                // A cached fused fix is held back rather than delivered, and the fallback provider
                // decides the result.
                if (location.isCached()) {
                    logger.debug("location we got from fused is last location, falling back to GPS", "FusedLocationProviderDecorator");
                    FusedLocationDecorator.this.lastFusedLocation = location;
                    FusedLocationDecorator.this.requestGpsLocation();
                } else {
                    logger.debug("Location we got from fused is accurate- " + location.getAccuracy() + " lat-" + location.getLatitude() + " long-" + location.getLongitude(), "FusedLocationProviderDecorator");
                    FusedLocationDecorator.this.deliverWithTiming(location);
                }
                // Stopping after any handled fix means each start() yields at most one fused
                // result.
                FusedLocationDecorator.this.fusedProvider.stop();
            }

            @Override // o.LocationCallback
            public void onError(LSLocationError error) {
                Analytics.get(AnalyticsKeys.LOCATION_EVENT_RECORDER).record(FusedLocationDecorator.this.tag, error);
                logger.debug("Error on obtaining location from fused: " + error.getError().getMessage(), "FusedLocationProviderDecorator");
                FusedLocationDecorator.this.requestGpsLocation();
                FusedLocationDecorator.this.fusedProvider.stop();
            }

            @Override // o.LocationCallback
            public void onLastLocation(LSLocationResult location) {
                FusedLocationDecorator.this.lastGpsLocation = location;
                FusedLocationDecorator.this.deliver(location);
            }
        };
    }

    private void requestGpsLocation() {
        this.gpsProvider.setCallback(gpsCallback());
        this.gpsProvider.start();
    }

    private LocationCallback gpsCallback() {
        return new LocationCallback() {
            @Override // o.LocationCallback
            public void onLocation(LSLocationResult location) {
                Analytics.get(AnalyticsKeys.LOCATION_EVENT_RECORDER).record(FusedLocationDecorator.this.tag, location);
                // The comparison runs only when the fallback fix is also cached and a fused fix
                // was kept; otherwise the fallback fix is delivered as it is.
                if (location.isCached() && FusedLocationDecorator.this.lastFusedLocation != null) {
                    // Fused wins only with a strictly smaller accuracy value and a strictly later
                    // time. For example, fused 20 at time 1000 against fallback 50 at time 900
                    // delivers fused, but equal times deliver the fallback.
                    if (FusedLocationDecorator.this.lastFusedLocation.getAccuracy() < location.getAccuracy() && FusedLocationDecorator.this.lastFusedLocation.getTime() > location.getTime()) {
                        logger.debug("Fused last location is more accurate and recent, accuracy-" + FusedLocationDecorator.this.lastFusedLocation.getAccuracy() + " lat-" + FusedLocationDecorator.this.lastFusedLocation.getLatitude() + " long-" + FusedLocationDecorator.this.lastFusedLocation.getLongitude(), "FusedLocationProviderDecorator");
                        FusedLocationDecorator fusedLocationDecorator = FusedLocationDecorator.this;
                        fusedLocationDecorator.deliverWithTiming(fusedLocationDecorator.lastFusedLocation);
                    } else {
                        logger.debug("GPS last location is more accurate and recent, accuracy-" + location.getAccuracy() + " lat-" + location.getLatitude() + " long-" + location.getLongitude(), "FusedLocationProviderDecorator");
                        FusedLocationDecorator.this.deliverWithTiming(location);
                    }
                } else {
                    logger.debug("Location we got from GPS is accurate- " + location.getAccuracy() + " lat-" + location.getLatitude() + " long-" + location.getLongitude(), "FusedLocationProviderDecorator");
                    FusedLocationDecorator.this.deliverWithTiming(location);
                }
                FusedLocationDecorator.this.gpsProvider.stop();
            }

            @Override // o.LocationCallback
            public void onError(LSLocationError error) {
                Analytics.get(AnalyticsKeys.LOCATION_EVENT_RECORDER).record(FusedLocationDecorator.this.tag, error);
                // error code 6 becomes 7 once a last known location has already been delivered
                if (error.getError().getCode() == 6 && FusedLocationDecorator.this.lastGpsLocation != null) {
                    error.getError().setCode(7);
                }
                // With no kept fused fix, the error is passed on, retagged with this decorator's
                // provider name. Otherwise the error is swallowed and the kept fix is delivered
                // instead.
                if (FusedLocationDecorator.this.lastFusedLocation == null) {
                    logger.warn("Error from fallback: " + error.getError().getMessage() + " and fused is null", "FusedLocationProviderDecorator");
                    FusedLocationDecorator.this.deliverError(error);
                } else {
                    FusedLocationDecorator fusedLocationDecorator = FusedLocationDecorator.this;
                    fusedLocationDecorator.deliverWithTiming(fusedLocationDecorator.lastFusedLocation);
                }
                FusedLocationDecorator.this.gpsProvider.stop();
            }

            @Override // o.LocationCallback
            public void onLastLocation(LSLocationResult location) {
                FusedLocationDecorator.this.deliver(location);
            }
        };
    }

    @Override // o.LocationBase
    public void stop() {
        this.fusedProvider.stop();
        this.gpsProvider.stop();
    }

    /**
     * Passes the result through onLastLocation without stamping elapsed time or provider, and does
     * nothing when no callback is set.
     */
    private void deliver(LSLocationResult location) {
        LocationCallback locationCallback = this.callback;
        if (locationCallback != null) {
            locationCallback.onLastLocation(location);
        }
    }

    private void deliverWithTiming(LSLocationResult location) {
        // Elapsed time is measured from start(): a start at 10,000 ms and delivery at 12,500 ms
        // gives 2,500. The result object itself is modified.
        location.setElapsedTime(System.currentTimeMillis() - this.startTimeMillis);
        location.setProvider(LocationProviderType.FUSED_DECORATOR.getProvider());
        LocationCallback locationCallback = this.callback;
        if (locationCallback != null) {
            locationCallback.onLocation(location);
        }
    }

    /**
     * Retags the error with the decorator's provider name before forwarding; it is dropped if no
     * callback is set.
     */
    private void deliverError(LSLocationError error) {
        error.setProvider(LocationProviderType.FUSED_DECORATOR.getProvider());
        LocationCallback locationCallback = this.callback;
        if (locationCallback != null) {
            locationCallback.onError(error);
        }
    }
}
