/*
 * Binds a photo list row made of a root RelativeLayout, two image views and a text view, located
 * through the view number table. mDirtyFlags tracks pending work: invalidateAll marks it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Each step holds the instance lock, so threads see a consistent value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PhotoListItemBinding extends RowItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view numbers to slots in the bindings array. Slot 0 holds the root, which makes four
     * slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(2131364191, 1);
        sViewsWithIds.put(2131364190, 2);
        sViewsWithIds.put(2131364188, 3);
    }

    public PhotoListItemBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private PhotoListItemBinding(BindingComponent component, View view, Object[] bindings) {
        // Slots 3, 2 and 1 go to the parent constructor in the order it expects. The root's tag is
        // then cleared and set through setRootTag.
        super(component, view, 0, (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
