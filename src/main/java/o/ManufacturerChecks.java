/*
 * Static checks that compare Build.MANUFACTURER, lowercased, against fixed lowercase names.
 */
package o;

import android.os.Build;

import java.util.Locale;

public class ManufacturerChecks {
    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu");
    }

    public static boolean isLge() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge");
    }

    public static boolean isSamsung() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    public static boolean isLgeOrSamsung() {
        return isLge() || isSamsung();
    }
}
