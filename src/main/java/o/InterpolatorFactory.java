/*
 * Returns a path-based Interpolator. API 21 and later get the platform PathInterpolator. Earlier
 * versions get PathLengthInterpolator, which samples the path itself.
 */
package o;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
   public static Interpolator create(Path path) {
      Interpolator interpolator;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         interpolator = new PathInterpolator(path);
      } else {
         interpolator = new PathLengthInterpolator(path);
      }

      return interpolator;
   }
}
