/*
 * Flags camera devices by Build.MODEL. It returns true when the model is in the autofocus list, or
 * when it is in the other list and the camera's LENS_FACING is front-facing.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class setHandler implements MediaControllerCompat$MediaControllerImplApi24 {
  private static final List<String> extraCallbackWithResult = Arrays.asList("");
  private static final List<String> ICustomTabsCallback =
      Arrays.asList(
          "", "");

  static boolean ICustomTabsCallback(playFromMediaId characteristics) {
    // Models are lower-cased with Locale.US, so the match does not depend on the device's default
    // locale. List entries must be lower case to match.
    boolean isProblemDeviceCamera =
        ICustomTabsCallback.contains(Build.MODEL.toLowerCase(Locale.US))
            && characteristics.ICustomTabsCallback(CameraCharacteristics.LENS_FACING)
            == CameraCharacteristics.LENS_FACING_FRONT;
    boolean isProblemDeviceAutofocus =
        extraCallbackWithResult.contains(Build.MODEL.toLowerCase(Locale.US));
    return isProblemDeviceCamera || isProblemDeviceAutofocus;
  }
}
