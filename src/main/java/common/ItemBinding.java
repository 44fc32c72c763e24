/*
 * Data-binding class for one layout. A static table assigns view ids to slots 1 to 8. mapBindings
 * fills a nine-slot array, with slot 0 holding the root, and the private constructor casts each
 * slot to its view type for ItemBindingBase. A dirty-flag word tracks pending work: invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings clears it without binding any data.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.BindingComponent;

public class ItemBinding extends ItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to their index in the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362551, 1);
        sViewsWithIds.put(2131364451, 2);
        sViewsWithIds.put(2131364225, 3);
        sViewsWithIds.put(2131364139, 4);
        sViewsWithIds.put(2131363189, 5);
        sViewsWithIds.put(2131363190, 6);
        sViewsWithIds.put(2131363193, 7);
        sViewsWithIds.put(R.id.task_no_data_try_again, 8);
    }

    public ItemBinding(BindingComponent component, View root) {
        // The array size 9 covers slot 0 for the root plus the eight slots named in the table.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemBinding(BindingComponent component, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order; for example, slot 8 is
        // the Button and slot 0 is the root RelativeLayout.
        super(component, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (Button) bindings[8], (ProgressBar) bindings[4], (RecyclerView) bindings[3], (RelativeLayout) bindings[0], (AppCompatEditText) bindings[2]);
        // The value -1 sets every bit, so the binding counts as pending until invalidateAll
        // narrows the flags to 1 just below.
        mDirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under the instance lock, while requestRebind runs after
        // the lock is released.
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
            // Clearing the flags is the only work done, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
