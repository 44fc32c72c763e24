/*
 * Data-binding class for a layout whose RelativeLayout root holds one FragmentContainerView.
 * Construction maps the view tree into a two-slot array, passes the container to the base class
 * and marks the binding dirty. The dirty flag is the only state: invalidateAll sets it, and
 * executeBindings clears it without binding any variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentBindingImpl extends FragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362224, 1);
    }

    public FragmentBindingImpl(BindingComponent bindingComponent, View view) {
        // Slot 0 receives the root, and VIEW_IDS sends its single view ID to slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    private FragmentBindingImpl(BindingComponent bindingComponent, View view, Object[] array) {
        super(bindingComponent, view, 0, (FragmentContainerView) array[1]);
        this.rootLayout = (RelativeLayout) array[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
