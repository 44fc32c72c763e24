/*
 * Data-binding class for a search bar layout. It maps the layout's views into a ten-slot array and
 * passes them, cast to their widget types, to the SearchToolbarBinding base constructor. It has no
 * bound variables, so the dirty flags only record whether a rebind is pending, and executeBindings
 * just clears them.
 */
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
     * Maps view ids to slots in the bindings array; slot 0 is not listed here and is passed on as
     * the RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.search_toolbar, 1);
        sViewsWithIds.put(R.id.search_action_button, 2);
        sViewsWithIds.put(R.id.search_content_layout, 3);
        sViewsWithIds.put(com.microsoft.identity.msal.R.id.search_bar, 4);
        sViewsWithIds.put(R.id.search_toolbar_layout, 5);
        sViewsWithIds.put(R.id.mic, 6);
        sViewsWithIds.put(R.id.search_toolbar_back_button, 7);
        sViewsWithIds.put(R.id.search_progress_bar, 8);
        sViewsWithIds.put(R.id.cross_image, 9);
    }

    public SearchBarLayoutBinding(BindingComponent bindingComponent, View root) {
        // 10 is the number of binding slots, one more than the highest listed slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchBarLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, e.g. slot 7 is search_toolbar_back_button and is
        // passed as an ImageButton.
        super(bindingComponent, root, 0, (ImageButton) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[5], (EditText) bindings[4], (ImageView) bindings[9], (RelativeLayout) bindings[3], (ProgressBar) bindings[8], (Toolbar) bindings[1], (RelativeLayout) bindings[0], (ImageButton) bindings[2]);
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit under the lock, then schedules a rebind outside it.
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
            // Nothing is bound, so clearing the flags is the whole update.
            this.mDirtyFlags = 0;
        }
    }
}
