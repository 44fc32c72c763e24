/*
 * Data binding for a layout whose root LinearLayout holds an included template_list_toolbar layout
 * and a frame_container view. The constructor maps three views from the root, hands the frame
 * container and toolbar binding to TemplateListLayoutBinding, and marks everything dirty. No
 * variables are bound, so dirtyFlags only records whether a rebind is pending. Each invalidate,
 * pending check and execute is also forwarded to the toolbar binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AccountHomeTenantBinding extends TemplateListLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = INCLUDES;
        // Slot 0, the root, includes template_list_toolbar, and the binding for that include lands
        // in slot 1.
        includes.setIncludes(0, new String[]{"template_list_toolbar"}, new int[]{1}, new int[]{R.layout.template_list_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // frame_container is mapped to slot 2, which the constructor casts to FrameLayout.
        sparseIntArray.put(R.id.frame_container, 2);
    }

    public AccountHomeTenantBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private AccountHomeTenantBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (FrameLayout) bindings[2], (TemplateListToolbarBinding) bindings[1]);
        // Starts with all bits set. invalidateAll then sets the flags to 2.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is work pending if this binding is dirty or if the toolbar binding still has
            // its own pending bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before binding, so an invalidate during
            // execution marks the binding dirty again for the next pass. The toolbar's own
            // bindings run after that.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }
}
