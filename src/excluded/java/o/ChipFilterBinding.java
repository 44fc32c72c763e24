/*
 * View binding for a screen whose root relative layout holds a sliding panel and a search bar, and
 * whose coordinator layout holds a place-info bottom sheet, with a chip group inside a horizontal
 * scroll view. The constructor maps the inflated views into an array, hands the typed entries to
 * the base class and registers the three included bindings as children. Invalidation, the
 * pending-binding check and execution each act on this binding's own flag and then cascade to all
 * three children. This binding sets no view values of its own.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipFilterBinding extends AbstractChipFilterBinding {
    /**
     * Sized for the eight views that mapBindings fills, indexes 0 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final RelativeLayout relativeLayout;

    static {
        // Index 0, the root relative layout, includes two layouts whose bindings land at view
        // indexes 2 and 3. The layout resource ids line up with those names by position.
        includes.setIncludes(0, new String[]{"explore_near_by_place_sliding_panel_layout", "near_me_suggestive_search"}, new int[]{2, 3}, new int[]{2131558775, 2131559167});
        // Index 1, the coordinator layout, includes the bottom-sheet layout, whose binding lands
        // at index 4.
        includes.setIncludes(1, new String[]{"nearby_place_info_bottom_sheet"}, new int[]{4}, new int[]{2131559170});
        // Views found by id rather than by binding tag go to indexes 5, 6 and 7, which the private
        // constructor casts to the chip, the scroll view and the chip group.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364489, 5);
        viewsWithIds.put(2131363784, 6);
        viewsWithIds.put(2131363783, 7);
    }

    public ChipFilterBinding(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private ChipFilterBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The 3 passed to the base constructor is the local field count, one slot for each
        // included binding.
        super(bindingComponent, view, 3, (ExploreNearByPlaceSlidingPanelLayoutBinding) views[2], (NearMeSuggestiveSearchBinding) views[3], (ChipGroup) views[7], (HorizontalScrollView) views[6], (NearbyPlaceInfoBottomSheetBinding) views[4], (Chip) views[5]);
        relativeLayout = (RelativeLayout) views[0];
        // Clears the layout tag used while mapping, so the view is not picked up again as a bound
        // view.
        relativeLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) views[1];
        this.coordinatorLayout.setTag(null);
        // Registering each child binding lets it share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.exploreSlidingPanel);
        setContainedBinding(this.nearMeSearch);
        setContainedBinding(this.placeInfoBottomSheet);
        setRootTag(view);
        // Leaves the binding marked dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is one bit above the bits 1, 2 and 4 that the three local fields could use, so it
            // marks only the invalidate-all state. Before this call the field holds -1, with every
            // bit set.
            this.dirtyFlags = 8;
        }
        this.exploreSlidingPanel.invalidateAll();
        this.nearMeSearch.invalidateAll();
        this.placeInfoBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any child is dirty, checking itself first so
            // that no child is asked in that case.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.exploreSlidingPanel.hasPendingBindings()) {
            return true;
        }
        if (this.nearMeSearch.hasPendingBindings()) {
            return true;
        }
        if (this.placeInfoBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and sets no view values; the only work is to run each child's
            // pending bindings, in declaration order.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.exploreSlidingPanel);
        executeBindingsOn(this.nearMeSearch);
        executeBindingsOn(this.placeInfoBottomSheet);
    }
}
