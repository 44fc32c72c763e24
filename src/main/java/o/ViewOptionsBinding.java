/*
 * Data binding for a layout whose root is a LinearLayout with three TextViews. A static table maps
 * three view ids to binding slots 1 to 3; slot 0 is the root. The layout has no bound expressions,
 * so the dirty flags only record whether a rebind is pending, and executeBindings clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ViewOptionsBinding extends ViewOptionsLayoutBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means a rebind is pending. It starts at -1, and invalidateAll then sets it
     * to 1.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362229, 1);
        sparseIntArray.put(2131362378, 2);
        sparseIntArray.put(2131363916, 3);
    }

    public ViewOptionsBinding(BindingComponent component, View view) {
        // The 4 is the number of view slots, the root plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, INCLUDES, sViewsWithIds));
    }

    private ViewOptionsBinding(BindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 3 are handed to the parent in the order of the id table, and each is cast to
        // TextView.
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of the flags happens under this object's lock.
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
            // Nothing is bound here, so clearing the flags is the entire rebind.
            this.mDirtyFlags = 0;
        }
    }
}
