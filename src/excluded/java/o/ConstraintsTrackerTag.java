/*
 * Builds a prefixed log tag for "WorkConstraintsTracker" once, when the class loads, and returns
 * it from the static getter.
 */
package o;

public final class ConstraintsTrackerTag {
   private static final String TAG;

   public static final String getTag() {
      return TAG;
   }

   static {
      String tag = R$integer.onNavigationEvent("WorkConstraintsTracker");
      licenseKey.extraCallbackWithResult(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
      TAG = tag;
   }
}
