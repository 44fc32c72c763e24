/*
 * Binds a layout holding a fragment container and has no binding variables: mapBindings finds two
 * views, the root by its binding tag and the fragment container at index 1 by id, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerFragmentBinding extends FragmentHostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootLayout;

    public ContainerFragmentBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ContainerFragmentBinding(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (FragmentContainerView) views[1]);
        this.mRootLayout = (RelativeLayout) views[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; it marks the pass the constructor requests.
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 1 is the FragmentContainerView handed to the parent constructor.
        sparseIntArray.put(2131362701, 1);
    }
}
