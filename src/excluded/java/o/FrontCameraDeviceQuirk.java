/*
 * Flags a camera as affected when the device model is one of two listed models and the camera's
 * lens faces the front.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.Locale;

public class FrontCameraDeviceQuirk implements DeviceQuirk {
    /**
     * Entries are lowercase because the model is lowercased before the lookup.
     */
    private static final java.util.List<String> DEVICE_MODELS = Arrays.asList("sm-j700f", "sm-j710f");

    static boolean isAffectedDevice(final CameraCharacteristicsWrapper characteristics) {
        // Build.MODEL is lowercased with Locale.US, so "SM-J700F" matches "sm-j700f" whatever the
        // default locale is. LENS_FACING 0 is the front-facing constant.
        return FrontCameraDeviceQuirk.DEVICE_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }
}
