/*
 * Data binding for a linear layout with two text views and no variables to bind: the constructor
 * maps the views by id, and the dirty flag only tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharedPreferencesBinding extends BaseTenantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2 of the mapped bindings array belong to these ids; index 0 is the root
        // container.
        sViewsWithIds.put(R.id.button_done, 1);
        sViewsWithIds.put(R.id.cart_status, 2);
    }

    public SharedPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SharedPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes before bindings[1], so the cart status view reaches the base
        // constructor ahead of the done button.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step, so hasPendingBindings reports false
            // until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
