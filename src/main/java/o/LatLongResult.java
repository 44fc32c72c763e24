package o;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.LatLong;

/**
 * Stores both values as given; neither is checked for null.
 */
public class LatLongResult
{
    LatLong location;
    LSError error;

    public LatLongResult(LatLong location, LSError error) {
        this.location = location;
        this.error = error;
    }

    public LatLong getLocation() {
        return location;
    }
}
