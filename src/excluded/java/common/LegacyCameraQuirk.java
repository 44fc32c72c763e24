/*
 * Detects a camera reporting the LEGACY hardware level on API level 21, where a missing level
 * counts as not legacy. The quirk reports priority 2.
 */
package common;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class LegacyCameraQuirk implements DeviceQuirk {
    static boolean isLegacyOnApi21(CameraCharacteristicsWrapper characteristics) {
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return num != null && num.intValue() == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY && Build.VERSION.SDK_INT == 21;
    }

    public int getPriority() {
        return 2;
    }
}
