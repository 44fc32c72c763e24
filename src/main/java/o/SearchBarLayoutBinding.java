package o;

import app.SearchToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class SearchBarLayoutBinding extends SearchToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array built by mapBindings. Slot 0 is the root, which is cast
     * to RelativeLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131364491, 1);
        sViewsWithIds.put(2131365146, 2);
        sViewsWithIds.put(2131364476, 3);
        sViewsWithIds.put(com.microsoft.identity.msal.R.id.search_bar, 4);
        sViewsWithIds.put(2131364303, 5);
        sViewsWithIds.put(2131363692, 6);
        sViewsWithIds.put(2131362555, 7);
        sViewsWithIds.put(2131364483, 8);
        sViewsWithIds.put(2131364471, 9);
    }

    public SearchBarLayoutBinding(BindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchBarLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[5], (EditText) bindings[4], (ImageView) bindings[9], (RelativeLayout) bindings[3], (ProgressBar) bindings[8], (Toolbar) bindings[1], (RelativeLayout) bindings[0], (ImageButton) bindings[2]);
        // The root's tag is cleared before setRootTag runs on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings binds no expressions, so one dirty bit is enough.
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
            // Nothing to bind. Clearing the flags makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
