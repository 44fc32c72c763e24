package o;

import android.content.Context;
import android.location.Location;

/**
 * Hears each fix of the tracking service that its validator accepted.
 */
public interface LocationPostListener {
    void onLocation(Context context, Location location);
}
