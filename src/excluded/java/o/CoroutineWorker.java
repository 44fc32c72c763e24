/*
 * Picks view-group helpers by API level: create returns a ViewPager2 wrapper from JELLY_BEAN_MR2
 * on and a legacy wrapper before it, and setSuppressLayout calls suppressLayout directly on Q and
 * later, through a guarded call between those levels, and through LegacyLayoutSuppressor below
 * JELLY_BEAN_MR2.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

class CoroutineWorker {

    /**
     * Static, so one missing-method failure turns off the attempt for every view group for the
     * rest of the process.
     */
    private static boolean suppressLayoutSupported = true;

    static GroupWrapper create(ViewGroup group) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new ViewPager2(group);
        } else {
            return LegacyGroupWrapper.create(group);
        }
    }

    static void setSuppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            suppressLayoutIfSupported(group, suppress);
        } else {
            LegacyLayoutSuppressor.suppressLayout(group, suppress);
        }
    }

    // Stops calling the method once it turns out to be missing.
    private static void suppressLayoutIfSupported(ViewGroup group, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // The error is swallowed, so on such devices suppression quietly does nothing.
                suppressLayoutSupported = false;
            }
        }
    }
}
