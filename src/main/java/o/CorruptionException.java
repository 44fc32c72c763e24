/*
 * Static wrappers around AppOpsManager that call the platform from API 23 (M) on and return fixed
 * fallbacks below it: null from permissionToOp and 1 from noteOpNoThrow.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class CorruptionException {
    /**
     * Compat method for
     * {@link AppOpsManager#permissionToOp(String)}.
     */
    public static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        }
        return null;
    }

    /**
     * Compat method for
     * {@link AppOpsManager#noteProxyOpNoThrow(String,
     * String)}.
     */
    public static int noteOpNoThrow(Context context, String op,
            String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final AppOpsManager appOpsManager =
                    context.getSystemService(AppOpsManager.class);
            // The op is noted as a proxy op for packageName through noteProxyOpNoThrow, which
            // reports a denial as a mode value instead of throwing.
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        return 1;
    }
}
