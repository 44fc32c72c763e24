/*
 * Binds a LinearLayout root holding a ListView and two TextViews and hands those views to the base
 * class. It binds no variables, so its binding work is only the dirty-flag bookkeeping.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ClaimInAccessTokenBinding extends ClaimInAccessTokenBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set and the binding is pending from construction.
     * invalidateAll sets it to 1 and executeBindings resets it to 0, each under the instance lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the three child ids in slots 1 to 3 of the array mapBindings fills. Slot 0 is read
        // as the LinearLayout in the private constructor, which gives the size 4 passed in the
        // public one.
        sparseIntArray.put(R.id.view_sugg_pc_ty_button, 1);
        sViewsWithIds.put(R.id.view_sugg_pc_desc, 2);
        sViewsWithIds.put(R.id.view_sugg_pc_ctas, 3);
    }

    public ClaimInAccessTokenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private ClaimInAccessTokenBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base class receives slot 1 as the ListView, then slot 3, then slot 2 as the
        // TextViews.
        super(bindingComponent, view, 0, (ListView) views[1], (TextView) views[3], (TextView) views[2]);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Queues a rebind right after construction, so the binding is processed once without any
        // caller asking.
        invalidateAll();
    }
}
