/*
 * Binds the near-me screen together with one included sub-layout. The static tables tell
 * mapBindings where each view and the included binding land in an 11-slot array. The constructor
 * passes those slots to NearMeBinding and registers the included binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each forward to that child, so the two act
 * as one unit. The binding defines no variables of its own.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class NearMeBindingImpl extends NearMeBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includes = includedLayouts;
        // The include that sits inside slot 1 (the FrameLayout passed as emptyStateContainer)
        // becomes its own binding object in slot 2. The constructor casts that object to
        // NearMeNoLeadFoundLayoutBinding.
        includedLayouts.setIncludes(1, new String[]{"near_me_no_lead_found_layout"}, new int[]{2}, new int[]{2131559163});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364635, 3);
        viewsWithIds.put(2131364633, 4);
        viewsWithIds.put(2131363236, 5);
        viewsWithIds.put(2131364181, 6);
        viewsWithIds.put(2131364182, 7);
        viewsWithIds.put(2131362523, 8);
        viewsWithIds.put(2131365332, 9);
        viewsWithIds.put(2131363453, 10);
    }

    public NearMeBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private NearMeBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[8], (TextView) bindings[5], (PaginatedRecyclerView) bindings[10], (FrameLayout) bindings[1], (NearMeNoLeadFoundLayoutBinding) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // mapBindings has already used the binding tags on the root and on this container to
        // locate them, so both tags are cleared.
        this.emptyStateContainer.setTag(null);
        // Registering the included binding as a child routes its rebind requests through this
        // binding.
        setContainedBinding(this.noLeadFoundLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated as well, so the first pass, or a forced one, refreshes the
        // included layout too.
        this.noLeadFoundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding is clean, pending work is decided by the included binding alone.
        return this.noLeadFoundLayout.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pending bindings run right after this binding's flag is cleared, inside the
        // same pass.
        executeBindingsOn(this.noLeadFoundLayout);
    }
}
