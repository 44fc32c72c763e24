/*
 * Data binding for a LinearLayout row that hands its image, inner layout, text and fourth view to
 * LogoTitleBinding. It has no setters here, so binding work is limited to clearing a single dirty
 * bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.LogoTitleBinding;

public class ItemDetailBinding extends LogoTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    static {
        // Ids map to slots 1 to 4, with slot 0 being the root, which is why mapBindings asks for
        // five.
        sViewsWithIds.put(2131363505, 1);
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131365190, 3);
        sViewsWithIds.put(R.id.view_border, 4);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order in the super call is image 2, layout 1, text 3 and view 4, so the id table
        // and these casts must change together.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (View) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor, so a new binding starts with one pending pass.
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
            // Clears the flags, so hasPendingBindings reports false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
