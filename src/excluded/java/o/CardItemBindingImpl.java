/*
 * Data binding for a card layout that has no bound variables. mapBindings fills five view slots:
 * the root card at slot 0 and four child views that go to the superclass. dirtyFlags only records
 * that a rebind is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CardItemBindingImpl extends CardItemBinding {
    /**
     * No included layouts, so every view comes from the ID table below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final CardView cardView;

    static {
        // Maps each view ID to its slot in the array that mapBindings returns; slots 1 to 4 go to
        // the superclass.
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131364768, 1);
        ids.put(2131364765, 2);
        ids.put(2131364761, 3);
        ids.put(2131364760, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public CardItemBindingImpl(BindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private CardItemBindingImpl(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1]);
        // All bits are set until invalidateAll narrows the flags to 1 and requests a rebind.
        this.dirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, since no variables are bound.
            this.dirtyFlags = 0;
        }
    }
}
