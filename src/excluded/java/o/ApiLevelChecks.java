/*
 * Reports whether the device's Android API level is below 23.
 */
package o;

import android.os.Build;

public class ApiLevelChecks implements ApiCheck {
    static boolean isBelowApi23() {
        return Build.VERSION.SDK_INT < 23;
    }
}
