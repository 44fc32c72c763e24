/*
 * Data binding for a layout with a RelativeLayout root and two RoundedImageView children. The ids
 * name and block_name map to binding slots 1 and 2, with the root in slot 0. dirtyFlags records
 * pending work: asBinder sets it, ICustomTabsCallback$Stub reports whether it is non-zero, and
 * ICustomTabsCallback clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class LayoutBinding extends ImageLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout container;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.block_name, 2);
    }

    public LayoutBinding(BindingComponent bindingComponent, View root) {
        // Three slots are mapped: slot 0 for the root container and slots 1 and 2 for the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 (block_name) before slot 1 (name).
        super(bindingComponent, root, 0 , (com.brilerel.app.views.RoundedImageView) bindings[2]
                , (com.brilerel.app.views.RoundedImageView) bindings[1]);

        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        onNavigationEvent(root);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized(this) {
            // Held under the object lock so the check and clear below see a consistent value.
            dirtyFlags = 1L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
