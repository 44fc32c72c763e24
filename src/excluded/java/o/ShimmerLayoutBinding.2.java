/*
 * Data binding for a shimmer layout that has views but no bound variables, so binding only sets
 * and clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLayoutBinding extends BaseShimmerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 1 to 3; slot 0, which the constructor casts to
     * ShimmerFrameLayout, is not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; it starts with all bits set, and invalidateAll in the
     * constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        ShimmerLayoutBinding.sViewsWithIds.put(2131363320, 1);
        ShimmerLayoutBinding.sViewsWithIds.put(2131363321, 2);
        ShimmerLayoutBinding.sViewsWithIds.put(2131363322, 3);
    }

    public ShimmerLayoutBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((View)bindings[1]), ((View)bindings[2]), ((View)bindings[3]), ((ShimmerFrameLayout)bindings[0]));
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, executing bindings only clears the pending flag that
        // hasPendingBindings reads.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
