/*
 * Data binding for a layout whose root is a LinearLayout holding one TextView and two ImageViews,
 * which it passes to BindingBase. It binds no variables, so its only state is the dirty-flag word.
 * Construction and invalidateAll mark the binding dirty and request a rebind, and the binding pass
 * only clears the flags again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LinearItemBinding extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the three ids take slots 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365273, 1);
        sViewsWithIds.put(2131363286, 2);
        sViewsWithIds.put(2131363298, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are written under this object's lock, the same lock hasPendingBindings
            // reads them under.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public LinearItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LinearItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 holds the TextView and slots 2 and 3 the two ImageViews, matching the id table
        // above.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (ImageView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
