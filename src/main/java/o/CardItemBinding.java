/*
 * Data binding for a card item whose root is a CardView; the divider and the two TextViews go to
 * AbstractItemBinding. No variables are bound, so the dirty-flag word is its only state.
 * Construction and invalidateAll set the flags and request a rebind, and executeBindings resets
 * them.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding extends AbstractItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private long mDirtyFlags;

    static {
        // Maps each view id to a slot in the array from mapBindings. Slot 0 is the root, slot 1
        // the divider, and slots 2 and 3 the primary and secondary text.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364756, 1);
        sViewsWithIds.put(2131363937, 2);
        sViewsWithIds.put(2131363938, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots cover the root and the three ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        // The root's own tag is cleared, then setRootTag stores this binding on the view.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
