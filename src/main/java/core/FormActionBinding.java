/*
 * Data binding for a layout whose LinearLayout root holds the RecyclerView rv_form_actions. It
 * binds no variables, so the dirty flag only tracks whether a rebind is pending.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import o.BindingComponent;
import o.verifyChromeTabOrBrowser;

public class FormActionBinding extends verifyChromeTabOrBrowser {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps rv_form_actions to slot 1 of the bindings array. mapBindings fills slot 0 with the
     * root, hence a size of 2.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_form_actions, 1);
    }

    public FormActionBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FormActionBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind once the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
            // With no variables to apply, executing only clears the pending flag.
            // hasPendingBindings then returns false until invalidateAll is called.
            this.mDirtyFlags = 0L;
        }
    }
}
