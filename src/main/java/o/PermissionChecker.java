package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Implementations decide per value whether an action is permitted.
 */
public interface PermissionChecker {
    PermissionResult check(String value);

    /** Whether the app may read the telephone's state, which call detection needs. */
    static boolean hasCallPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
