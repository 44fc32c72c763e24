package o;

import android.content.Context;
import android.location.Location;

/**
 * Hears every fix of the tracking service, before it is validated.
 */
public interface LocationPreListener {
    void onLocation(Context context, Location location);
}
