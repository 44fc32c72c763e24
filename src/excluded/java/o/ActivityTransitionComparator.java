/*
 * Orders ActivityTransition objects ascending by extraCallbackWithResult(), breaking ties by
 * ICustomTabsCallback(), and returns 0 only when both values match.
 */
package o;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final ActivityTransition transition = (ActivityTransition)o;
        final ActivityTransition transition2 = (ActivityTransition)o2;
        Preconditions.checkNotNull(transition);
        Preconditions.checkNotNull(transition2);
        final int activityType = transition.extraCallbackWithResult();
        final int activityType2 = transition2.extraCallbackWithResult();
        // When the first keys differ, a smaller key returns -1 and a larger one falls through to
        // the final 1; e.g. keys 3 and 7 give -1, while 7 and 3 give 1.
        if (activityType != activityType2) {
            if (activityType < activityType2) {
                return -1;
            }
        }
        else {
            final int transitionType = transition.ICustomTabsCallback();
            final int transitionType2 = transition2.ICustomTabsCallback();
            if (transitionType == transitionType2) {
                return 0;
            }
            if (transitionType < transitionType2) {
                return -1;
            }
        }
        return 1;
    }
}
