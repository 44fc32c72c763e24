/*
 * Reports whether the device runs API level R (30) or later.
 */
package o;

import android.os.Build;

public class SdkVersions
{
    @Deprecated
    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
