/*
 * Data binding for a layout with a RelativeLayout root and a RecyclerView. The constructor maps
 * both views and tags the root. A single dirty flag is tracked; no variables are bound, so
 * executeBindings only clears the flag.
 */
package app;

import o.BindingComponent;

import com.brilerel.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class RecyclerViewBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public RecyclerViewBinding(BindingComponent bindingComponent, View root) {
        // Maps two views. sViewsWithIds sends rv_org to slot 1, and the root fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, RecyclerViewBinding.sIncludes, RecyclerViewBinding.sViewsWithIds));
    }

    private RecyclerViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, then asks the framework to schedule executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] slot cast to RecyclerView in the constructor.
        sViewsWithIds.put(R.id.rv_org, 1);
    }
}
