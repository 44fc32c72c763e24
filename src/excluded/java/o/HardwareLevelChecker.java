/*
 * Reads a camera's supported hardware level and returns true only when it is present and equals 2.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class HardwareLevelChecker implements CharacteristicsSource
{
    static boolean isLegacyHardware(final CharacteristicsReader characteristicsReader) {
        final Integer n = characteristicsReader.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return n != null && n == 2;
    }
}
