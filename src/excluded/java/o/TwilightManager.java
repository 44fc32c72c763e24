/*
 * Decides whether it is currently night at the device's location. A shared instance caches sunrise
 * and sunset times computed from the last known location. It reuses the result until one minute
 * after the next transition. Without a usable location, it falls back to fixed hours, treating
 * 22:00 to 05:59 as night.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

public class TwilightManager {

    private final Context context;
    private final LocationManager locationManager;
    private final TwilightState state;
    private static TwilightManager instance;

    public static TwilightManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the shared instance does not hold onto the
            // caller's context.
            Context context1 = context.getApplicationContext();
            instance = new TwilightManager(context1, (LocationManager)context1.getSystemService("location"));
        }

        return instance;
    }

    TwilightManager(Context context, LocationManager locationManager) {
        state = new TwilightState();
        this.context = context;
        this.locationManager = locationManager;
    }

    public boolean isNight() {
        final TwilightState state = this.state;
        // nextUpdate starts at 0, so the first call always recomputes.
        if (isStateFresh()) {
            return state.isNight;
        }

        // Update the state with a new location
        final Location location = getLastKnownLocation();
        if (location != null) {
            updateState(location);
            return state.isNight;
        }

        Log.i("TwilightManager", "Could not get last known location. This is probably"
                + " because the app does not have any location permissions. Falling back to"
                + " hardcoded sunrise/sunset values.");

        // If we can't get a location, we use hardcoded
        // sunrise/sunset values (6am/10pm).
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // For example, hour 23 or 5 gives true, and hour 6 or 21 gives false. The fallback leaves
        // the cached state untouched, so each call tries the location again.
        return hour < 6 || hour >= 22;
    }

    @Nullable
    private Location getLastKnownLocation() {
        Location coarseLoc = null;
        // Each provider is queried only when its permission is granted: network for coarse, gps
        // for fine.
        if (PermissionUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {
            coarseLoc = getLastKnownLocation("network");
        }

        Location fineLoc = null;
        if (PermissionUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED) {
            fineLoc = getLastKnownLocation("gps");
        }

        if (fineLoc != null && coarseLoc != null) {
            // When both exist, the more recent fix wins; on equal times the coarse location is
            // returned.
            return fineLoc.getTime() > coarseLoc.getTime() ? fineLoc : coarseLoc;
        } else {
            return fineLoc != null ? fineLoc : coarseLoc;
        }
    }

    @Nullable
    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation(String provider) {
        try {
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    private boolean isStateFresh() {
        return state.nextUpdate > System.currentTimeMillis();
    }

    private void updateState(@NonNull Location location) {
        final TwilightState state = this.state;
        final long now = System.currentTimeMillis();

        // calculate yesterday's sunset
        SunCalculator calculator = SunCalculator.getInstance();
        calculator.calculate(now - 24 * 3600000, location.getLatitude(), location.getLongitude());
        long yesterdaySunset = calculator.sunset;

        // calculate today sunrise and sunset
        calculator.calculate(now, location.getLatitude(), location.getLongitude());
        // A calculator state of 1 is taken as night; any other value means day.
        boolean isNight = calculator.state == 1;
        long todaySunrise = calculator.sunrise;
        long todaySunset = calculator.sunset;

        // calculate tomorrow sunrise
        calculator.calculate(now + 24 * 3600000, location.getLatitude(), location.getLongitude());
        long tomorrowSunrise = calculator.sunrise;

        // Set the state and 1 minute pad to nextUpdate
        long nextUpdate = 0L;
        // A sunrise or sunset of -1 means it could not be computed. Otherwise the next update
        // targets the next transition: after today's sunset, tomorrow's sunrise; after today's
        // sunrise, today's sunset; before it, today's sunrise. Example: at noon with sunset at
        // 18:00, nextUpdate becomes 18:01.
        if (todaySunrise != -1 && todaySunset != -1) {
            if (now > todaySunset) {
                nextUpdate += tomorrowSunrise;
            } else if (now > todaySunrise) {
                nextUpdate += todaySunset;
            } else {
                nextUpdate += todaySunrise;
            }
            nextUpdate += 60000L; // 1 minute after

        } else {
            // If sunrise/sunset could not be calculated,
            // check again in 12 hours.
            nextUpdate = now + 12 * 3600000;
        }

        // Then update state
        state.isNight = isNight;
        state.yesterdaySunset = yesterdaySunset;
        state.todaySunrise = todaySunrise;
        state.todaySunset = todaySunset;
        state.tomorrowSunrise = tomorrowSunrise;
        state.nextUpdate = nextUpdate;
    }

    /**
     * Holds the result of the last computation. nextUpdate is compared against
     * System.currentTimeMillis().
     */
    static class TwilightState {
        boolean isNight;
        long yesterdaySunset;
        long todaySunrise;
        long todaySunset;
        long tomorrowSunrise;
        long nextUpdate;
    }

}
