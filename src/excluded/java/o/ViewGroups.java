package o;

import android.os.Build;
import android.view.ViewGroup;

/**
 * A class to access compat methods for {@link ViewGroup}.
 */
public final class ViewGroups {
    /**
     * Returns whether the given ViewGroup is treated as a transition group.
     *
     * <p>Below API 21 this is derived from the transition-group tag, a background
     * or a value from {@link ViewTagHelper}.
     *
     * @param viewGroup the {@link ViewGroup} to check for transition group.
     * @return true if the ViewGroup is a transition group, false otherwise.
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        // From API 21 the platform answers directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return viewGroup.isTransitionGroup();
        }

        // The tag may be missing, so null counts as false rather than being unboxed.
        final Boolean limitedTransition = (Boolean) viewGroup.getTag(R.id.tag_transition_group);

        // Below API 21 any one of these three conditions makes the group a transition group.
        return ((limitedTransition != null) && limitedTransition)
                || (viewGroup.getBackground() != null)
                || ViewTagHelper.getTagValue(viewGroup) != null;
    }
}
