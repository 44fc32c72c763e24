/*
 * Builds a CardDetailsBinding over an inflated card view. Twelve ids map to slots 1 to 12 and the
 * root takes slot 0. The constructor passes the thirteen slots to the base class in that class's
 * parameter order. With no variables, invalidateAll sets one dirty bit and a binding pass only
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CardDetailsBindingImpl extends CardDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewsWithIds.put(2131362119, 1);
        viewsWithIds.put(2131364911, 2);
        viewsWithIds.put(2131364908, 3);
        viewsWithIds.put(2131364927, 4);
        viewsWithIds.put(2131362909, 5);
        viewsWithIds.put(2131364966, 6);
        viewsWithIds.put(2131362496, 7);
        viewsWithIds.put(2131362819, 8);
        // R.id.mIsRecurring fills slot 9, which reaches the base class as statusIcon.
        viewsWithIds.put(R.id.mIsRecurring, 9);
        viewsWithIds.put(2131364978, 10);
        viewsWithIds.put(2131362736, 11);
        viewsWithIds.put(2131364070, 12);
    }

    public CardDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private CardDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are not passed in order. Slot 0, the root, becomes rootLayout, slot 1 becomes
        // contentLayout and slot 11 becomes leftIcon. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[11], (TextView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[12], (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (ImageView) bindings[9], (TextView) bindings[6], (ImageView) bindings[10]);
        this.dirtyFlags = -1L;
        // mapBindings has already used the root's binding tag to find it, so the tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
