/*
 * Holds a flag that is true when the device runs API level O_MR1 (27) or later.
 */
package o;

import android.os.Build;

public interface VersionChecks {
    boolean HAS_O_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
