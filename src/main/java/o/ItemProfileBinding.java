/*
 * Data binding for a layout with eight views: a root LinearLayout in slot 0 and seven more found
 * by id through sViewsWithIds, all handed to CommandCallbackBinding. No variables are bound, so
 * the dirty flag only records that a rebind was requested. executeBindings clears the flag and
 * changes no view.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemProfileBinding extends CommandCallbackBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is the slot of that view in the array that mapBindings fills; slot 0 is the
        // root and has no entry.
        sparseIntArray.put(2131365161, 1);
        sViewsWithIds.put(2131362263, 2);
        sViewsWithIds.put(2131364911, 3);
        sViewsWithIds.put(2131364908, 4);
        sViewsWithIds.put(2131364909, 5);
        sViewsWithIds.put(2131364927, 6);
        sViewsWithIds.put(2131364966, 7);
    }

    public ItemProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order of CommandCallbackBinding's constructor parameters, not in
        // slot order. Changing which slot goes into which argument would put the wrong view in a
        // field.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (View) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[1]);
        // -1 lasts only until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1;
        ((CommandCallbackBinding) this).container.setTag((Object) null);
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
