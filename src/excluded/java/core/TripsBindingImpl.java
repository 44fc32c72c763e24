/*
 * Binds a trips screen layout by mapping the inflated view tree into typed fields, including two
 * included illustration layouts. It has no variables of its own to bind. Its dirty flag only marks
 * that a rebind is pending. Executing bindings clears the flag and runs both included bindings.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TripsBindingImpl extends TripsBinding {
    /**
     * There are 15 binding slots. Slot 0 is the root, which declares the two includes in slots 1
     * and 2; slots 3 to 14 are views looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[]{"no_trip_illustration_with_add_task", "unable_to_fetch_trip_illustration"}, new int[]{1, 2}, new int[]{2131559189, 2131559444});
        viewsWithIds.put(2131363787, 3);
        viewsWithIds.put(2131364039, 4);
        viewsWithIds.put(2131364038, 5);
        viewsWithIds.put(2131364040, 6);
        viewsWithIds.put(2131364037, 7);
        viewsWithIds.put(2131362117, 8);
        viewsWithIds.put(2131365310, 9);
        viewsWithIds.put(2131365309, 10);
        viewsWithIds.put(2131363100, 11);
        viewsWithIds.put(2131362123, 12);
        viewsWithIds.put(2131362900, 13);
        viewsWithIds.put(2131362904, 14);
    }

    public TripsBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills the 15-slot array from the view tree, and the private constructor
        // unpacks it by index into the base class fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includes, viewsWithIds));
    }

    private TripsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[8], (RecyclerView) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14], (ImageView) bindings[11], (NestedScrollView) bindings[3], (NoTripIllustrationWithAddTaskBinding) bindings[1], (ImageView) bindings[7], (RelativeLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[6], (RelativeLayout) bindings[0], (UnableToFetchTripIllustrationBinding) bindings[2], (RelativeLayout) bindings[10], (LinearLayout) bindings[9]);
        setContainedBinding(this.noTripIllustration);
        this.contentContainer.setTag(null);
        setContainedBinding(this.fetchErrorIllustration);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this binding sets; any nonzero value means a rebind is pending.
            this.dirtyFlags = 4L;
        }
        this.noTripIllustration.invalidateAll();
        this.fetchErrorIllustration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers can flush them through
        // this binding.
        if (this.noTripIllustration.hasPendingBindings() || this.fetchErrorIllustration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so executing only clears the flag and runs the two
            // included bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.noTripIllustration);
        executeBindingsOn(this.fetchErrorIllustration);
    }
}
