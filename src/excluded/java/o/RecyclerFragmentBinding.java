/*
 * View binding for a fragment layout whose root relative layout holds a recycler view, a fragment
 * container and two illustration layouts, one for having no trips and one for a fetch failure. The
 * constructor maps the inflated views, passes the typed entries to the base class and registers
 * both illustrations as child bindings. Invalidation, the pending-binding check and execution each
 * handle this binding's own flag and then both children, in the same order. No view values are set
 * here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFragmentBinding extends AbstractRecyclerFragmentBinding {
    /**
     * Sized for the five views filled by mapBindings, indexes 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout relativeLayout;

    static {
        // The root at index 0 includes both illustration layouts, whose bindings land at indexes 1
        // and 2 in the order their names are listed.
        includes.setIncludes(0, new String[]{"no_trip_illustration_with_add_task", "unable_to_fetch_trip_illustration"}, new int[]{1, 2}, new int[]{2131559189, 2131559444});
        viewsWithIds = new SparseIntArray();
        // The container and the recycler view are found by id and land at indexes 3 and 4, which
        // the private constructor casts in that order.
        viewsWithIds.put(2131365175, 3);
        viewsWithIds.put(2131363640, 4);
    }

    public RecyclerFragmentBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private RecyclerFragmentBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The 2 is the local field count, one for each included illustration binding.
        super(bindingComponent, view, 2, (RecyclerView) views[4], (NoTripIllustrationWithAddTaskBinding) views[1], (FragmentContainerView) views[3], (UnableToFetchTripIllustrationBinding) views[2]);
        this.relativeLayout = (RelativeLayout) views[0];
        // Clears the mapping tag so the root is not matched again as a bound view.
        this.relativeLayout.setTag(null);
        setContainedBinding(this.noTripIllustration);
        setContainedBinding(this.fetchErrorIllustration);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above 1 and 2, the bits the two local fields could use, so it
            // marks only the invalidate-all state. The field starts at -1 until this runs.
            this.dirtyFlags = 4;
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
        // Only reached when this binding's own flag is clear; the first dirty child ends the
        // check.
        if (this.noTripIllustration.hasPendingBindings()) {
            return true;
        }
        if (this.fetchErrorIllustration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is this binding's only work; the children then run their own
            // pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.noTripIllustration);
        executeBindingsOn(this.fetchErrorIllustration);
    }
}
