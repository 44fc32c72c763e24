/*
 * Supplies a fixed correction value and a check for a GOOGLE-branded Nexus 4 running an SDK below
 * 23.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LegacyDeviceSupport implements DeviceWorkaround {
    private static final List<String> LEGACY_MODELS = Arrays.asList("NEXUS 4");

    public int getCorrection() {
        return 2;
    }

    static boolean isLegacyNexus4() {
        // The model is upper-cased with Locale.US, so a lower-case model string still matches the
        // list.
        return "GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 23 && LEGACY_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
