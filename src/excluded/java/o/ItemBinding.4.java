/*
 * Binds a fixed layout whose root is a LinearLayout with eight child views. The binding hands
 * those views to PaginatedListBinding and has no variables of its own. The static table maps view
 * ids to slots 1 to 8 of the array that mapBindings fills, and slot 0 is the root. Binding state
 * is a single dirty flag: creation and invalidateAll set it and request a rebind, and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class ItemBinding
        extends PaginatedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each value is the array slot that the private constructor casts, so changing an id or
        // slot here requires changing the matching cast and its position in the super call.
        VIEW_IDS.put(2131364635, 1);
        VIEW_IDS.put(2131364633, 2);
        VIEW_IDS.put(2131363236, 3);
        VIEW_IDS.put(2131364181, 4);
        VIEW_IDS.put(2131364182, 5);
        VIEW_IDS.put(2131362523, 6);
        VIEW_IDS.put(2131365332, 7);
        VIEW_IDS.put(2131363453, 8);
    }

    public ItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot 0 for the root plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (TextView) bindings[3], (PaginatedRecyclerView) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind ensures hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so executing the bindings only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
