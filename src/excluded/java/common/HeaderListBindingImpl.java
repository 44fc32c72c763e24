/*
 * Binds a layout with no bound variables, a RelativeLayout root holding one RecyclerView, so its
 * only state is a dirty flag: construction and invalidateAll set it and request a rebind, and
 * executeBindings just clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

public class HeaderListBindingImpl extends HeaderListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports pending work even before
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.headerRecyclerView, 1);
    }

    public HeaderListBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills 2 slots: slot 0 takes the root view and slot 1 the view whose id is
        // mapped to 1 in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
    }

    private HeaderListBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (RecyclerView) objArr[1]);
        this.rootLayout.setTag(null);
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
