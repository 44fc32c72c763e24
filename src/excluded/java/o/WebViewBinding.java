/*
 * Data binding for a layout whose root is a ConstraintLayout holding one FragmentContainerView,
 * with no bound variables. A single dirty-flag field tracks pending work under the object's lock:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings resets it to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class WebViewBinding extends BaseWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Maps that view id to slot 1 of the bound-views array, which the constructor reads as the
        // fragment container; slot 0 is the root.
        VIEW_ID_MAP.put(2131364646, 1);
    }

    public WebViewBinding(BindingComponent bindingComponent, View view) {
        // The 2 is the size of the bound-views array: the root and the one mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    private WebViewBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FragmentContainerView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Replaces the initial -1 flag with 1, so hasPendingBindings is true until executeBindings
        // runs.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
