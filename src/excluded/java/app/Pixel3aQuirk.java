/*
 * Camera quirk check that matches the back-facing lens on the two Pixel 3a model names.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.Locale;

public class Pixel3aQuirk
  implements CameraQuirk
{
  private static final java.util.List<String> PIXEL_3A_MODELS = Arrays.asList(new String[] { "PIXEL 3A", "PIXEL 3A XL" });
  
  // 1 is CameraCharacteristics.LENS_FACING_BACK
  static boolean isPixel3aBackLens(CameraInfoWrapper characteristics)
  {
    // Build.MODEL is uppercased with Locale.US so the match ignores case and is unaffected by the
    // device locale; the name must then equal one list entry exactly.
    return (PIXEL_3A_MODELS.contains(Build.MODEL.toUpperCase(Locale.US))) && (characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1);
  }
}
