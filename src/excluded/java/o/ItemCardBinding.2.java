/*
 * Data-binding class for a layout with a CardView root and one LinearLayout found by id. The
 * layout has no variables, so binding only tracks whether a rebind is pending and clears that
 * state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends ItemCardBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(2131364595, 1);
    }

    public ItemCardBinding(final BindingComponent bindingComponent, final View view) {
        // 2 slots: the card root at 0 and the id-mapped LinearLayout at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ItemCardBinding.sIncludes, ItemCardBinding.sViewsWithIds));
    }

    private ItemCardBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout) array[1]);
        this.dirtyFlags = -1L;
        (this.cardView = (CardView) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because there is nothing to bind except the initial
            // pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        // No expressions to apply; clearing the flags under the lock makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
