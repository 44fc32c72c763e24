/*
 * Stores a view's expanded flag and an expanded-component id hint, and saves them to a Bundle and
 * restores them from one under fixed keys. Restoring an expanded state makes the view's parent
 * CoordinatorLayout re-read the view through onMessageChannelReady.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableState {
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;
    private final View view;

    /**
     * The Expandable must also be a View, or this cast throws ClassCastException.
     */
    public ExpandableState(Expandable expandable) {
        this.view = (View) expandable;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public void onRestoreInstanceState(Bundle bundle) {
        // A bundle that lacks either key restores the collapsed state and a hint of 0.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // Only an expanded restore notifies the parent; a collapsed restore sends nothing.
        if (this.expanded) {
            notifyCoordinator();
        }
    }

    public void setExpandedComponentIdHint(int i) {
        this.expandedComponentIdHint = i;
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    private void notifyCoordinator() {
        ViewParent parent = this.view.getParent();
        // A parent that is not a CoordinatorLayout, or no parent at all, fails this check, and
        // nothing is sent.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).onMessageChannelReady(this.view);
        }
    }
}
