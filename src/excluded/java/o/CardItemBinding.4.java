/*
 * Binds a card layout that holds a CardView and one ImageView. It has no variables, so a rebind
 * only clears its dirty flag. The constructor maps two views from the inflated tree, tags the root
 * and marks the binding dirty so that a first bind is requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding extends AbstractCardItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // There are no included layouts. The single key in sViewsWithIds sends its view to index 1
        // of the two-slot array that mapBindings returns, and index 0 holds the card.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131363649, 1);
    }

    public CardItemBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, CardItemBinding.sIncludes, CardItemBinding.sViewsWithIds));
    }

    private CardItemBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (CardView)array[0], (ImageView)array[1]);
        // -1 marks every bit dirty until invalidateAll, called below, narrows it to 1.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit, and executeBindings just clears it because there is
            // nothing to set.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
