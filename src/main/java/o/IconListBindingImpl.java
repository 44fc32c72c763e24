/*
 * Data-binding class for a list layout with a LinearLayout root, an ImageView and a RecyclerView.
 * Construction maps the views into a three-slot array and hands the image and list to
 * BaseItemBinding. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without binding anything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class IconListBindingImpl extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a pending check before invalidateAll already returns true.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(2131363272, 1);
        VIEW_IDS.put(2131364392, 2);
    }

    public IconListBindingImpl(BindingComponent bindingComponent, View view) {
        // Slot 0 is the root; VIEW_IDS places the ImageView in slot 1 and the RecyclerView in slot
        // 2, in the order the super call reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private IconListBindingImpl(BindingComponent bindingComponent, View view, Object[] array) {
        super(bindingComponent, view, 0, (ImageView) array[1], (RecyclerView) array[2]);
        this.rootLayout = (LinearLayout) array[0];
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
        // Locks the same monitor as the writers, so the flag is read consistently across threads.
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
