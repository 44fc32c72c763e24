/*
 * A data binding for a card holding a linear layout and a text view. mapBindings collects three
 * views: the root card at index 0, and two views found by id and placed at indices 1 and 2 through
 * sViewsWithIds. mDirtyFlags tracks whether a rebind is pending. With no bound variables,
 * executeBindings only clears the flag.
 */
package o;

import app.BaseCardTextBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class IndicatorCardBinding extends BaseCardTextBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1. Any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1;

    public IndicatorCardBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private IndicatorCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Maps view ids to the bindings array slots the constructor casts. The first id fills slot
        // 1 as the LinearLayout, and the second fills slot 2 as the TextView.
        sViewsWithIds.put(2131363308, 1);
        sViewsWithIds.put(2131363650, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Synchronized on this, like every other access to the flag, so a reset and a read never
        // interleave.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
