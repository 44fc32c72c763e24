/*
 * Data-binding class for a layout with a root view and five views that have ids. The public
 * constructor maps the view tree into a six-slot array, passes the typed views to the superclass,
 * and marks the binding dirty. No variables are bound, so executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityContentBinding extends ActivityPackageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root, so the ids fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    // Maps view ids to their binding indexes.
    static {
        sViewsWithIds.put(2131363857, 1);
        sViewsWithIds.put(2131364911, 2);
        sViewsWithIds.put(2131364908, 3);
        sViewsWithIds.put(2131364927, 4);
        sViewsWithIds.put(2131364966, 5);
    }

    public ActivityContentBinding(BindingComponent bindingComponent, View root) {
        // Six is the root plus the five ids, and the null includes mean no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityContentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, and the views are passed in the superclass's parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The root's tag is cleared, then setRootTag links this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit: hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
