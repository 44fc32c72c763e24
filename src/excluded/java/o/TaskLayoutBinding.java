/*
 * Data binding for a layout with a LinearLayout root and one RecyclerView. Dirty flags are guarded
 * by the instance lock: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TaskLayoutBinding extends ViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INT_ARRAY;
    private final LinearLayout root;
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        SPARSE_INT_ARRAY = new SparseIntArray();
        // Maps one view id to slot 1 of the bindings array, which the constructor casts to
        // RecyclerView.
        SPARSE_INT_ARRAY.put(2131363165, 1);
    }

    public TaskLayoutBinding(DataBindingComponent infalter, View root) {
        // The 2 is the size of the bindings array: slot 0 for the root and slot 1 for the mapped
        // view.
        this(infalter, root, mapBindings(infalter, root, 2, INCLUDES, SPARSE_INT_ARRAY));
    }

    private TaskLayoutBinding(DataBindingComponent infalter, View root, Object[] bindings) {
        super(infalter, root, 0, (RecyclerView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
