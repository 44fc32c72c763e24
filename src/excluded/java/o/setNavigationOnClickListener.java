/*
 * Returns true on platform API level 22 or lower, or when the device model matches one of two
 * listed models. Upper-casing the model lets a lower-case model string still match the upper-case
 * list entries.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class setNavigationOnClickListener implements onSupportNavigateUp {
   private static final List<String> affectedModels;

   static {
      affectedModels = Arrays.asList("SM-N9208", "SM-G920V");
   }

   static boolean extraCallback() {
      return Build.VERSION.SDK_INT <= 22 || affectedModels.contains(Build.MODEL.toUpperCase());
   }
}
