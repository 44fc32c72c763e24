/*
 * Wraps a LocationSettingsResult as a response and exposes the location settings states it
 * carries.
 */
package o;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public class FcmLifecycleCallbacks extends ResultResponse<LocationSettingsResult> {
    public FcmLifecycleCallbacks(LocationSettingsResult locationSettingsResult) {
        super(locationSettingsResult);
    }

    /**
     * Reads the states from the wrapped result on each call; nothing is cached here.
     */
    public LocationSettingsStates getLocationSettingsStates() {
        return getResult().getLocationSettingsStates();
    }
}
