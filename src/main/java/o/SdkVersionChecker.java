/*
 * True on API level TIRAMISU or newer, or on a preview build whose codename starts with T.
 */
package o;

import android.os.Build;

final class SdkVersionChecker {
    static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.CODENAME.charAt(0) == 'T';
    }
}
