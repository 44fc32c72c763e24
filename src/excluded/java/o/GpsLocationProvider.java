/*
 * Reports GPS fixes for one location request through the inherited callback, as a final location,
 * an interim fused-tagged location, or an error result. start() resets the per-request state and
 * first offers the cached last-known fix if it is recent and accurate. It then registers for
 * updates on the captured looper and arms a timeout timer. Each update is filtered by
 * handleLocation; when the timer fires, onTimeout either falls back to bestLocation or picks an
 * error code based on whether any rejected fix was seen. bestLocation, pendingLocation and
 * lastRequestTime are shared by these paths, and stop() both removes updates and cancels the
 * timer.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brilerel.app.models.LSError;

import java.util.Timer;
import java.util.TimerTask;

public class GpsLocationProvider extends LocationProviderBase implements LocationListener
{
    private final LocationManager locationManager;
    /**
     * Captured from the thread that builds the provider and may be null if that thread has no
     * Looper; it is used for update callbacks and to post the timeout back to that thread.
     */
    private final Looper looper;

    /**
     * Set only from an accurate, recent last-known fix; onTimeout delivers it with isBest true.
     */
    private Location bestLocation;
    private long lastRequestTime;
    /**
     * Latest update that failed the accuracy or recency check; its presence turns the timeout
     * error from code 6 into code 7, and it is attached to every error result.
     */
    private Location pendingLocation;
    private Timer timeoutTimer = null;

    public GpsLocationProvider(Context context, LocationProviderName name)
    {
        super(context, name);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.looper = Looper.myLooper();
    }

    @Override
    public void start()
    {
        // Request start time, passed into every result and error built by LocationValidator.
        this.lastRequestTime = System.currentTimeMillis();
        // Clearing both fixes stops a previous request's fixes from being delivered or from
        // changing this request's timeout error code.
        this.bestLocation = null;
        this.pendingLocation = null;
        // With GPS off, error code 4 is reported and no updates or timer are started.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLastKnownLocation();
            requestGpsUpdates();
            startTimeout();
        } else {
            LogUtil.logWarning("GPS not enabled", "GPSLocationProvider");
            deliverError(new LSError(4, ResourceText.getString(context, 2131888509)));
        }
    }

    @Override
    public void stop()
    {
        // Called from the timer thread as well as from handleLocation and onMockLocationDetected.
        locationManager.removeUpdates(this);
        cancelTimeout();
    }

    private void requestGpsUpdates()
    {
        LogUtil.logInfo("Requesting location", "GPSLocationProvider");
        // A minimum distance of 0 means every update at the settings' minimum interval reaches
        // onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, getSettings().getRequest().getMinTimeMs(), 0.0F, this, looper);
    }

    private void requestLastKnownLocation()
    {
        // Any exception from the cached lookup, such as a SecurityException without location
        // permission, is logged and swallowed so start() still requests updates and arms the
        // timer.
        try {
            LogUtil.logWarning("Requesting Last Location", "GPSLocationProvider");
            handleLastKnownLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (Exception e) {
            LogUtil.logWarning("Exception in requestLastLocation- " + Log.getStackTraceString(e), "GPSLocationProvider");
        }
    }

    private void handleLastKnownLocation(Location location)
    {
        if (location == null) {
            LogUtil.logWarning("Last Location is null", "GPSLocationProvider");
            return;
        }
        // The mock check runs first, so a mocked cached fix raises error 1 and stops the request
        // instead of being used.
        if (LocationValidator.isMockLocation(context, location)) {
            onMockLocationDetected();
        } else if (!getSettings().allowsMockLocations() && LocationValidator.isRecent(location, 60000L) && LocationValidator.isAccurate(location, getSettings().getAccurateThreshold())) {
            LogUtil.logInfo("Last Location is accurate and recent, accuracy- " + location.getAccuracy(), "GPSLocationProvider");
            bestLocation = location;
            deliverLocation(location, false);
        }
    }

    /**
     * Timer runs on its own thread; run() stops updates, then posts onTimeout to the captured
     * looper so delivery happens on that thread, or calls it directly on the timer thread when
     * there is no looper.
     */
    private void startTimeout()
    {
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask()
        {
            public void run()
            {
                try {
                    stop();
                    if (looper == null) {
                        onTimeout();
                    } else {
                        new Handler(looper).post(() -> onTimeout());
                    }
                } catch (Exception e) {
                    LogUtil.logWarning("Exception in time out- " + Log.getStackTraceString(e), "GPSLocationProvider");
                }
            }
        }

                , LocationSettings.getTimeoutMs());
    }

    /**
     * Fallback order at timeout is bestLocation with isBest true, then error 7 if an inaccurate
     * fix was seen, then error 6 if nothing arrived.
     */
    private void onTimeout()
    {
        LogUtil.logInfo("Location request timedOut in: " + getSettings().getTimeoutMs() + " ms", "GPSLocationProvider");
        if (bestLocation != null) {
            LogUtil.logInfo("Sending the available Last location after time out, accuracy: " + bestLocation.getAccuracy(), "GPSLocationProvider");
            deliverLocation(bestLocation, true);
        } else if (pendingLocation != null) {
            LogUtil.logInfo("No accurate Location obtained after time out", "GPSLocationProvider");
            deliverError(new LSError(7, ResourceText.getString(context, 2131888509)));
        } else {
            LogUtil.logInfo("No Location obtained after time out", "GPSLocationProvider");
            deliverError(new LSError(6, ResourceText.getString(context, 2131888509)));
        }
    }

    private void cancelTimeout()
    {
        // The timer is null if stop() runs before start() has armed it.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    private void handleLocation(Location location)
    {
        if (location == null) {
            return;
        }
        if (LocationValidator.isMockLocation(context, location)) {
            onMockLocationDetected();
            return;
        }
        // A fix is accepted when it passes the accuracy threshold and the recency check with the
        // settings' acceptable-accuracy value; updates are stopped only when mocks are disallowed,
        // otherwise further fixes keep being delivered.
        if (LocationValidator.isAccurate(location, getSettings().getAccurateThreshold()) && LocationValidator.isRecent(location, getSettings().getAcceptableAccuracy())) {
            if (!getSettings().allowsMockLocations()) {
                stop();
            }
            LogUtil.logInfo("Sending obtained location, accuracy- " + location.getAccuracy(), "GPSLocationProvider");
            deliverLocation(location, false);
        } else {
            // The rejected fix is remembered for error results and is still passed on as an
            // interim result.
            pendingLocation = location;
            deliverFusedLocation(location);
        }
    }

    private void onMockLocationDetected()
    {
        LogUtil.logInfo("Mock Location enabled", "GPSLocationProvider");
        // Error code 1 is delivered before stopping, so the callback sees it even though updates
        // end here.
        deliverError(new LSError(1, ResourceText.getString(context, 2131887446)));
        stop();
    }

    private void deliverLocation(Location location, boolean isBest)
    {
        // Results are silently dropped when no callback is set; isBest marks the timeout fallback
        // apart from an immediate delivery.
        if (locationCallback != null) {
            locationCallback.onLocation(LocationValidator.buildResult(location, isBest, LocationSource.GPS.getProvider(), lastRequestTime, getSettings()));
        }
    }

    private void deliverError(LSError error)
    {
        if (locationCallback != null) {
            // pendingLocation may be null here when no fix was rejected.
            locationCallback.onError(LocationValidator.buildErrorResult(LocationSource.GPS.getProvider(), error, pendingLocation, lastRequestTime, getSettings()));
        }
    }

    private void deliverFusedLocation(Location location)
    {
        if (locationCallback != null) {
            // The result is tagged with the FUSED provider even though the fix came from GPS
            // updates.
            locationCallback.onFusedLocation(LocationValidator.buildResult(location, false, LocationSource.FUSED.getProvider(), lastRequestTime, getSettings()));
        }
    }

    public void onLocationChanged(Location location)
    {
        // Exceptions are logged rather than thrown back into the location manager's callback
        // dispatch.
        try {
            synchronized (this) {
                handleLocation(location);
            }
        } catch (Exception e) {
            LogUtil.logWarning("Exception in onLocationChanged- " + Log.getStackTraceString(e), "GPSLocationProvider");
        }
    }

    public void onProviderDisabled(String provider)
    {
    }

    public void onProviderEnabled(String provider)
    {
    }

    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }
}
