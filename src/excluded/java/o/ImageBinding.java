/*
 * Data binding for a layout whose root RelativeLayout holds an ImageView and a TextView; the views
 * are found by mapBindings and passed up to ImageTextBaseBinding. No variables are bound.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears that
 * bit. So hasPendingBindings is true from construction until the first rebind pass runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageTextBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slots in the array that mapBindings fills; the root
        // takes slot 0 without an entry.
        sparseIntArray.put(2131363191, 1);
        sViewsWithIds.put(2131363196, 2);
    }

    public ImageBinding(performGetLayoutInflater dataBindingComponent, View view) {
        // Three is the total number of views: the root plus the two ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImageBinding(performGetLayoutInflater dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1;
        ((ImageTextBaseBinding) this).rootLayout.setTag((Object) null);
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
