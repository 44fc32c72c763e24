/*
 * Wraps an Activity in an Object field so callers can test its kind before casting it back. The
 * getters cast without checking, so call isFragment or isActivity first.
 */
package o;

import android.app.Activity;

public class ActivityWrapper {
    private final Object object;

    public ActivityWrapper(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.object = activity;
    }

    public final boolean isFragment() {
        return this.object instanceof FragmentWrapper;
    }

    public final boolean isActivity() {
        return this.object instanceof Activity;
    }

    public final FragmentWrapper getFragment() {
        return (FragmentWrapper) this.object;
    }

    public final Activity getActivity() {
        return (Activity) this.object;
    }
}
