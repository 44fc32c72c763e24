/*
 * Concrete ContainerLayoutBinding for a layout whose root includes a search toolbar layout:
 * mapBindings gathers three views, the root, the included toolbar binding at index 1 and the frame
 * container at index 2 by id. It has no variables of its own, so invalidation, pending checks and
 * binding passes mostly forward to the included toolbar binding.
 */
package o;

import app.SearchToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class SearchLayoutBinding extends ContainerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootLayout;

    public SearchLayoutBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchLayoutBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Local field count is 1, and the included toolbar binding is linked as a child so its
        // rebind requests go through this binding.
        super(bindingComponent, view, 1, (FrameLayout) views[2], (SearchToolbarBinding) views[1]);
        this.mRootLayout = (RelativeLayout) views[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.searchToolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar as well makes the next pass rebuild its views too.
        this.searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The only work in a pass is running the toolbar binding's pending bindings.
        executeBindingsOn(this.searchToolbar);
    }

    static {
        sIncludes.setIncludes(0, new String[]{"search_toolbar_layout"}, new int[]{1}, new int[]{R.layout.search_toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363073, 2);
    }
}
