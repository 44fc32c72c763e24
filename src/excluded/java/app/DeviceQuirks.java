/*
 * Flags devices needing a workaround: true only when Build.BRAND and Build.MODEL both match fixed
 * strings, ignoring case.
 */
package app;

import android.os.Build;

public class DeviceQuirks implements CompatIssue
{

    static boolean needsWorkaround()
    {
        return isHuaweiMha29();
    }

    public static boolean isHuaweiMha29()
    {
        return "Huawei".equalsIgnoreCase(Build.BRAND)
                && "mha-l29".equalsIgnoreCase(Build.MODEL);
    }

}
