/*
 * Data-binding implementation for a layout whose root is a LinearLayout, with no variables or
 * child bindings. mDirtyFlags tracks whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LayoutBindingImpl extends GeneratedBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Any nonzero value means bindings are pending; -1 covers the time before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public LayoutBindingImpl(BindingComponent bindingComponent, View view) {
        // Maps one binding slot with no includes and no id-mapped views; slot 0 becomes the root
        // layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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
            // With nothing to bind, executing bindings only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
