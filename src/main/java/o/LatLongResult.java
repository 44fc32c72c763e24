package o;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.LatLong;

/**
 * The position found for an address, or the error that kept it from being found.
 */
public class LatLongResult {
    private final LatLong latLong;
    private final LSError error;

    public LatLongResult(LatLong latLong, LSError error) {
        this.latLong = latLong;
        this.error = error;
    }
}
