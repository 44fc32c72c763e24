/*
 * Data-binding class for a root LinearLayout holding an image and two text views. The static table
 * maps three view ids to binding slots 1 to 3, with slot 0 the root, and mapBindings fills a
 * four-slot array from the view. The dirty flag tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without binding any variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class IconLabelItemBindingImpl extends ItemViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(2131362556, 1);
        sViewsWithIds.put(2131362944, 2);
        sViewsWithIds.put(2131364431, 3);
    }

    public IconLabelItemBindingImpl(BindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IconLabelItemBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the whole layout dirty, and hasPendingBindings stays true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
