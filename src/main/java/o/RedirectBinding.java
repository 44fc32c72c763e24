/*
 * Binds a layout whose root RelativeLayout contains two ImageViews and a TextView. The root stays
 * in this class, and the other three views go to SearchBarBinding. No variables are bound:
 * invalidateAll marks one dirty bit and asks for a rebind, and executeBindings just clears it.
 * hasPendingBindings reports true in between.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class RedirectBinding extends SearchBarBinding {
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363256, 1);
        sViewsWithIds.put(2131365191, 2);
        sViewsWithIds.put(2131363300, 3);
    }

    public RedirectBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four is the total view count: the root in slot 0 plus the three ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RedirectBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 3 are both image views, so their order in this call decides which
        // SearchBarBinding field each one fills.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
    }
}
