/*
 * Data-binding class for a layout with a LinearLayout root and eight id-tagged child views.
 * mapBindings places the root in slot 0 and each id in the slot given by VIEWS_WITH_IDS. The
 * constructor then passes those views to RoundedImageBinding. No variables are bound, so
 * executeBindings updates no view and only clears the dirty flag set by invalidateAll.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.RoundedImageView;

public class TenantLinkageBindingImpl extends RoundedImageBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its index in the bindings array; indices 1 to 8 follow the put order
     * below.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.tenant_linkage_layout, 1);
        VIEWS_WITH_IDS.put(R.id.logged_app_name, 2);
        VIEWS_WITH_IDS.put(R.id.poc_attached, 3);
        VIEWS_WITH_IDS.put(R.id.linkage_header_text, 4);
        VIEWS_WITH_IDS.put(R.id.linkage_detached_text, 5);
        VIEWS_WITH_IDS.put(R.id.linkage_detach_img, 6);
        VIEWS_WITH_IDS.put(R.id.tenant_name, 7);
        VIEWS_WITH_IDS.put(R.id.tenant_image_button, 8);
    }

    public TenantLinkageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private TenantLinkageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 6, 5, 8, 7, 4, 1, 3, 2, matching the superclass
        // constructor's parameters rather than the index order. The casts must agree with the view
        // types in the layout.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[3], (RoundedImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit under the lock; requestRebind then schedules a pass that
            // reaches executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any flag bit is set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no expression maps data onto
            // these views.
            this.dirtyFlags = 0;
        }
    }
}
