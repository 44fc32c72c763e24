/*
 * Declares one check that answers, for a Context and a string, whether something is available.
 */
package o;

import android.content.Context;

public interface AvailabilityChecker {
    boolean isAvailable(Context context, String str);
}
