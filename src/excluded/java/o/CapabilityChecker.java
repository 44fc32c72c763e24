/*
 * Reports whether a camera lists a given capability constant in its
 * REQUEST_AVAILABLE_CAPABILITIES, and treats a missing array as unsupported.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

final class CapabilityChecker {

    public static boolean isCapabilitySupported(CameraInfoWrapper characteristics, int capability) {
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities == null) {
            return false;
        }

        // The scan returns on the first match, so repeated entries make no difference.
        for (int available : capabilities) {
            if (available == capability) {
                return true;
            }
        }

        return false;
    }
}
