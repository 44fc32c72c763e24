/*
 * Asks once whether Google Play services are usable and keeps the answer in a static field for the
 * rest of the process.
 */
package app;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import android.content.Context;

public final class PlayServicesAvailability {
    /**
     * Null until the first call; two first calls at once may both query and each store the same
     * answer.
     */
    private static Boolean cachedResult;

    public static boolean isAvailable(Context context) {
        if (cachedResult == null) {
            int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 12451000);
            // Status codes 0 and 2 both count as available.
            boolean available = true;
            if (status != 0) {
                available = status == 2 ? true : false;
            }
            cachedResult = Boolean.valueOf(available);
        }
        return cachedResult.booleanValue();
    }
}
