/*
 * Binding for a layout with a RecyclerView inside a LinearLayout root and no bound variables. Its
 * dirty flag only records that a rebind was requested, and executeBindings just clears it because
 * there are no expressions to apply.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBindingImpl extends verifyChromeTabOrBrowser {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Puts the RecyclerView in slot 1 of the two-slot bindings array; slot 0 holds the root.
        viewsWithIds.put(2131364830, 1);
    }

    public RecyclerListBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, RecyclerListBindingImpl.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RecyclerListBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; hasPendingBindings reports it until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
