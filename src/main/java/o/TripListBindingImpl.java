/*
 * Builds the trip list binding and keeps its four included illustration bindings in step with it.
 * The static tables place the included layouts in slots 2 to 5 under the root, and nine other
 * views in slot 1 and slots 6 to 13. The constructor registers each included binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings all visit the children in the same order:
 * no trip, unable to fetch, no connection, service not available. The binding has no variables of
 * its own, so its pass just clears its flag and runs the children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public class TripListBindingImpl extends TripListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includes = includedLayouts;
        // Index 0 places the four includes directly under the root. Each name pairs with the slot
        // and layout id at the same position, so the second name,
        // unable_to_fetch_trip_illustration, lands in slot 3.
        includedLayouts.setIncludes(0, new String[]{"no_trip_illustration_with_add_task", "unable_to_fetch_trip_illustration", "no_connection_illustration", "service_not_available_illustration"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.no_trip_illustration_with_add_task, R.layout.unable_to_fetch_trip_illustration, R.layout.no_connection_illustration, R.layout.service_not_available_illustration});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerView, 1);
        viewsWithIds.put(R.id.fragmentContainer, 6);
        viewsWithIds.put(R.id.tripList, 7);
        viewsWithIds.put(R.id.bottomLayout, 8);
        viewsWithIds.put(R.id.startIcon, 9);
        viewsWithIds.put(R.id.centerLayout, 10);
        viewsWithIds.put(R.id.centerIcon, 11);
        viewsWithIds.put(R.id.centerText, 12);
        viewsWithIds.put(R.id.endIcon, 13);
    }

    public TripListBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
    }

    private TripListBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is not passed to the base class. It is the RelativeLayout kept privately as
        // rootLayout below. Slots 2 to 5 arrive as binding objects, not views.
        super(bindingComponent, view, 4, (ImageView) bindings[13], (ImageView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (FragmentContainerView) bindings[6], (RecyclerView) bindings[7], (NoConnectionIllustrationBinding) bindings[4], (NoTripIllustrationWithAddTaskBinding) bindings[2], (ServiceNotAvailableIllustrationBinding) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[12], (View) bindings[1], (UnableToFetchTripIllustrationBinding) bindings[3]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.noConnectionLayout);
        setContainedBinding(this.noTripLayout);
        setContainedBinding(this.serviceNotAvailableLayout);
        setContainedBinding(this.unableToFetchTripLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own state is a single bit, 16. The children are invalidated next, so
            // the first pass or a forced one redraws the illustrations too.
            this.dirtyFlags = 16L;
        }
        this.noTripLayout.invalidateAll();
        this.unableToFetchTripLayout.invalidateAll();
        this.noConnectionLayout.invalidateAll();
        this.serviceNotAvailableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as this binding or any child still has work. The children are
            // asked only when this binding is clean, in the same fixed order.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noTripLayout.hasPendingBindings()) {
            return true;
        }
        if (this.unableToFetchTripLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noConnectionLayout.hasPendingBindings()) {
            return true;
        }
        if (this.serviceNotAvailableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each child's pending bindings run inside this pass, right after this binding's flag is
        // cleared.
        executeBindingsOn(this.noTripLayout);
        executeBindingsOn(this.unableToFetchTripLayout);
        executeBindingsOn(this.noConnectionLayout);
        executeBindingsOn(this.serviceNotAvailableLayout);
    }
}
