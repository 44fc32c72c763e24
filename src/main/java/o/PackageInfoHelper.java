package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
    public static PackageInfo getPackageInfo(Context aContext) throws PackageManager.NameNotFoundException {
        // Queries a fixed package name, not the calling app's. This throws NameNotFoundException
        // if that package is not installed.
        return aContext.getPackageManager().getPackageInfo("com.brilerel.nextgen.callsmstracker", 0);
    }
}
