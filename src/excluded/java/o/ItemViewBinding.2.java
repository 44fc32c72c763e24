/*
 * Data binding for a row with a text view and an image view, filled from an ItemModel. Pending
 * work is a dirty-flag mask guarded by the binding's own lock: invalidateAll sets it to 2, setItem
 * ORs in 1, and each then requests a rebind. executeBindings takes and clears the mask, and if
 * either low bit was set it writes the item's title to the text view and shows or hides the image.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemViewBinding extends ItemViewBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final TextView mTextView;
    private final ImageView mImageView;

    public ItemViewBinding(BindingComponent inflater, View view) {
        // Three views are mapped, read back below as root, text view and image view in that order.
        this(inflater, view, mapBindings(inflater, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemViewBinding(BindingComponent inflater, View view, Object[] bindings) {
        super(inflater, view, 0);

        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first rebind fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and reset under the lock, so changes arriving during the bind set
            // fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        boolean isVisible = false;
        ItemModel item = this.item;
        String title = null;
        long changedFlags = dirtyFlags & 3;
        int visibility = 0;
        if (changedFlags != 0) {
            if (item != null) {
                // With no item, title stays null and isVisible false, so the text is cleared and
                // the image hidden.
                isVisible = item.isIconVisible();
                title = item.getTitle();
            }
            if (changedFlags != 0) {
                dirtyFlags = isVisible ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if (!isVisible) {
                // 8 is View.GONE; a visible icon keeps 0, View.VISIBLE.
                visibility = 8;
            }
        }
        // Example: after only setItem the mask is 1, 1 & 3 is nonzero, so both views are updated.
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setText(this.mTextView, title);
            this.mImageView.setVisibility(visibility);
        }
    }

}
