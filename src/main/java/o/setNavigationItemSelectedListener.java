/*
 * Fills a seven-slot lookup table for GeneratedMessageLite.MethodToInvoke once, when the class
 * loads.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class setNavigationItemSelectedListener {
   static final int[] onNavigationEvent;

   static {
      // Triggers MethodToInvoke before the table is filled.
      GeneratedMessageLite.MethodToInvoke.values();
      // The size is fixed at 7, and the assignments below fill every slot with a distinct value
      // from 1 to 7. Slot 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4, 6 gets 5, 0 gets 6 and 1 gets 7,
      // so no slot is left at 0.
      onNavigationEvent = new int[7];

      try {
         onNavigationEvent[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         onNavigationEvent[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
