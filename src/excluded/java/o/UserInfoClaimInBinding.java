/*
 * Binds a RelativeLayout root containing a FragmentContainerView. It binds no variables, so its
 * binding work is dirty-flag bookkeeping only.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class UserInfoClaimInBinding extends UserInfoClaimInBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding is pending from construction. invalidateAll sets it to 1
     * and executeBindings clears it to 0, each under the instance lock.
     */
    private long mDirtyFlags = -1;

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
        // Only banner_chip_group gets an id slot, 1. Slot 0 is read as the RelativeLayout,
        // matching the array size 2 given to mapBindings.
        sparseIntArray.put(R.id.banner_chip_group, 1);
    }

    public UserInfoClaimInBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    private UserInfoClaimInBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (androidx.fragment.app.FragmentContainerView) views[1], (RelativeLayout) views[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Queues the first rebind once the root tag is in place.
        invalidateAll();
    }
}
