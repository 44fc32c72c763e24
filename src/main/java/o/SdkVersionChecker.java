package o;

import android.os.Build;

final class SdkVersionChecker {
    static boolean isAtLeastT() {
        // Also accepts a preview build whose codename starts with T, before the final SDK number
        // is reported.
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T';
    }
}
