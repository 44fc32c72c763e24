/*
 * Data binding for a layout with a RelativeLayout root and two RoundedImageViews, passed to
 * CollapseViewBinding. No variables are bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;
import com.brilerel.app.views.RoundedImageView;

public class ConnectionOpenUrlBinding extends CollapseViewBinding {

    // region FIELDS
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1L;
    private final RelativeLayout root;
    // endregion

    // region STATIC INIT
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_collapse_btn, 1);
        VIEWS_WITH_IDS.put(R.id.manage_collapse_icon, 2);
    }
    // endregion

    // region CONSTRUCTOR
    public ConnectionOpenUrlBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, one for the root and one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConnectionOpenUrlBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 (collapse icon) before slot 1 (collapse button), so this
        // order must match the superclass's parameter order.
        super(bindingComponent, root, 0
              , (RoundedImageView) bindings[2]
              , (RoundedImageView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag, which stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region ACTIONS
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set and read under the same lock, so hasPendingBindings sees the latest
            // value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind just clears the dirty flag.
            dirtyFlags = 0;
        }
    }
    // endregion
}
