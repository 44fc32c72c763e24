/*
 * Builds a ProfileSummaryBinding over a LinearLayout root with six child views found by id. It
 * declares no variables, so its single dirty bit only marks the first pass as pending, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TimelineItemBinding extends ProfileSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131364162, 1);
        sViewsWithIds.put(2131362311, 2);
        sViewsWithIds.put(2131362816, 3);
        sViewsWithIds.put(2131362312, 4);
        sViewsWithIds.put(2131362667, 5);
        sViewsWithIds.put(2131362176, 6);
    }

    public TimelineItemBinding(BindingComponent bindingComponent, View view) {
        // There are 7 slots: the root at 0 and the id-mapped views at 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TimelineItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot-to-field mapping: titleText 6, subtitleText 2, detailText 4, avatarImage 5,
        // actionLayout 3, footerText 1. These indexes follow sViewsWithIds, not the field order.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists, since there is no model to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
