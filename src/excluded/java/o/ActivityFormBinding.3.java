/*
 * Data-binding class for a layout whose root is a LinearLayout. It maps six child view ids to
 * array slots, passes the views it finds to BindingBase, and records pending work in a dirty-flag
 * word. Construction marks everything dirty and asks for a rebind. executeBindings only clears the
 * flags, since no variables are bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFormBinding extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. Each id maps to the slot index, 1 to 6, where mapBindings
     * stores that view, and the constructor reads the views back from those same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. Every read and write of this field happens under
     * the instance lock.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362456, 1);
        sViewsWithIds.put(2131364519, 2);
        sViewsWithIds.put(2131362766, 3);
        sViewsWithIds.put(2131362036, 4);
        sViewsWithIds.put(2131362108, 5);
        sViewsWithIds.put(2131363217, 6);
    }

    public ActivityFormBinding(performGetLayoutInflater bindingComponent, View view) {
        // Seven slots: index 0 for the root view plus the six ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFormBinding(performGetLayoutInflater bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (LinearLayout) views[4], (RelativeLayout) views[5], (ImageView) views[1], (ImageView) views[3], (ImageView) views[6], (RecyclerView) views[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
