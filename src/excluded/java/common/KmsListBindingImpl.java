/*
 * Binds a layout with a LinearLayout root, a header TextView and an empty-state TextView but no
 * bound variables; construction and invalidateAll set its dirty flag and request a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class KmsListBindingImpl extends KmsListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // These slot indices must match the casts in the private constructor; slot 0 is taken by
        // the root view.
        sViewsWithIds.put(R.id.kmsHeader, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public KmsListBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private KmsListBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, not index order: emptyView (2),
        // then the root (0), then kmsHeader (1).
        super(bindingComponent, view, 0, (TextView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[1]);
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
