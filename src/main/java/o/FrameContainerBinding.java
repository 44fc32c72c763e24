/*
 * Binding for a layout rooted in a FrameLayout that has no bound variables. It finds five child
 * views by id, passes them to DetailContentBinding and keeps only a dirty flag. executeBindings
 * only clears that flag, so a rebind never changes a view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class FrameContainerBinding extends DetailContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill indexes 1 to 5 of the bindings array; index 0 is left for the root frame.
        sparseIntArray.put(R.id.updateDrawable, 1);
        sViewsWithIds.put(R.id.updateDrawableAlt, 2);
        sViewsWithIds.put(R.id.endHandler, 3);
        sViewsWithIds.put(R.id.endHandlerAlt, 4);
        sViewsWithIds.put(R.id.closeHandler, 5);
    }

    public FrameContainerBinding(BindingComponent bindingComponent, View view) {
        // 6 slots hold the root plus the five views mapped by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the views in its own parameter order, not in index order: indexes 5,
        // 3, 4, 1, then 2.
        super(bindingComponent, view, 0, (TextView) bindings[5], (TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value makes hasPendingBindings return true until
            // executeBindings runs.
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
        // With no variables to bind, the pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
