/*
 * Checks a permission in up to two stages and returns 0, -1 or -2. `Context.checkPermission`
 * returning -1 ends the check with -1. Otherwise the permission is mapped to an op, and the op is
 * checked against a package name. If no package is found the result is -1, and any nonzero op
 * result gives -2.
 */
package o;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

public final class PermissionChecker {
    public static int checkPermissionInternal(Context context, String str, int pid, int uid, String str2) {
        String str3;
        if (context.checkPermission(str, pid, uid) == -1) {
            return -1;
        }
        String op = CorruptionException.ICustomTabsCallback(str);
        if (op == null) {
            // The permission has no op, so the `Context` check alone decides, and it has already
            // passed.
            return 0;
        }
        // With no package name given, the first package registered for the uid is used. A uid with
        // no packages yields -1.
        if (str2 == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            str3 = packagesForUid[0];
        } else {
            str3 = str2;
        }
        if (CorruptionException.onNavigationEvent(context, op, str3) != 0) {
            return -2;
        }
        return 0;
    }

    public static int checkSelfPermission(Context context, String str) {
        // Uses this process's own pid, uid and package name, so no uid lookup is needed.
        return checkPermissionInternal(context, str, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    public static int checkCallingPermission(Context context, String str) {
        String str2;
        // The package is only known when the caller is this process. Outside a binder call
        // `Binder.getCallingPid` returns this process's pid, so that case also takes this branch.
        if (Binder.getCallingPid() == Process.myPid()) {
            str2 = context.getPackageName();
        } else {
            str2 = null;
        }
        return checkPermissionInternal(context, str, Binder.getCallingPid(), Binder.getCallingUid(), str2);
    }
}
