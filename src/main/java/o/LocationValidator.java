package o;

import android.content.Context;
import android.location.Location;

import com.brilerel.app.locationtracking.LocationTrackerConfig;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.locationFramework.LocationTrackingConfig;

/**
 * Decides whether the tracking service keeps a fix: it must be as accurate and as recent as the
 * tracking settings ask; with check-in validation the user must also be checked in, else the
 * error is -3 (stop tracking).
 */
public final class LocationValidator {
    private final boolean checkInRequired;

    LocationValidator(boolean checkInRequired) {
        this.checkInRequired = checkInRequired;
    }

    public ClientInfo<Boolean> validate(Context context, Location location, LocationTrackerConfig config) {
        if (checkInRequired && !ActivityDetailViewHolder.isCheckedIn(context)) {
            return new ClientInfo<>(false, new LSError(-3, "User is not checked in"));
        }
        LocationTrackingConfig settings = config.getTrackingConfig();
        if (location.getAccuracy() > settings.getDesiredAccuracy()) {
            return new ClientInfo<>(false, new LSError(LSError.ERROR_CODE_NOT_DEFINED, "Accuracy " + location.getAccuracy() + " m is above " + settings.getDesiredAccuracy() + " m"));
        }
        if (System.currentTimeMillis() - location.getTime() > settings.getRecencyInSecond() * 1000L) {
            return new ClientInfo<>(false, new LSError(LSError.ERROR_CODE_NOT_DEFINED, "Location is older than " + settings.getRecencyInSecond() + " s"));
        }
        return new ClientInfo<>(true, null);
    }
}
