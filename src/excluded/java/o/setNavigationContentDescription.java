/*
 * Reports true only when Build.BRAND and Build.MODEL both match one hard-coded brand and model
 * pair, ignoring case.
 */
package o;

import android.os.Build;

public class setNavigationContentDescription implements onSupportNavigateUp {
   private static boolean onNavigationEvent() {
      boolean affected;
      if ("Xiaomi".equalsIgnoreCase(Build.BRAND) && "Redmi 6A".equalsIgnoreCase(Build.MODEL)) {
         affected = true;
      } else {
         affected = false;
      }

      return affected;
   }

   static boolean onMessageChannelReady() {
      return onNavigationEvent();
   }
}
