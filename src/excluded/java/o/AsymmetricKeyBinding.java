/*
 * Binds a screen whose root RelativeLayout holds a CoordinatorLayout and four included child
 * layouts. It forwards every invalidate, pending check and execute call to those four child
 * bindings. It has no binding expressions of its own, so its dirty flags only record that a rebind
 * was requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class AsymmetricKeyBinding extends BaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Seven slots: 0 is the root, 1 the coordinator, 2 to 4 the layouts included under the root, 5
    // the one included under the coordinator, and 6 the button found by view id.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[] {"near_me_search_this_area_chip_layout", "near_me_more_leads_available_layout", "leads_near_me_sliding_panel"}, new int[] {2, 3, 4}, new int[] {2131559164, 2131559162, 2131559041});
    INCLUDES.setIncludes(1, new String[] {"lead_info_bottom_sheet"}, new int[] {5}, new int[] {2131559032});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362052, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final CoordinatorLayout coordinator;

  /**
   * Starts nonzero so a new binding reports pending work before its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public AsymmetricKeyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private AsymmetricKeyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts depend on the slot numbers set in the static block, so changing an include or the
    // id map means changing these indexes too.
    super(bindingComponent, root, 4, (ImageButton) bindings[6], (LeadInfoBottomSheetBinding) bindings[5], (LeadsNearMeSlidingPanelBinding) bindings[4], (NearMeMoreLeadsAvailableLayoutBinding) bindings[3], (NearMeSearchThisAreaChipLayoutBinding) bindings[2]);
    setContainedBinding(nearMeSearchChip);
    setContainedBinding(moreLeadsLayout);
    rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    rootLayout.setTag(null);
    coordinator = (CoordinatorLayout) bindings[1];
    coordinator.setTag(null);
    setContainedBinding(slidingPanel);
    setContainedBinding(leadInfoSheet);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only zero versus nonzero matters, since hasPendingBindings tests for any set bit.
        mDirtyFlags = 0x10L;
    }
    leadInfoSheet.invalidateAll();
    slidingPanel.invalidateAll();
    moreLeadsLayout.invalidateAll();
    nearMeSearchChip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leadInfoSheet.hasPendingBindings()) {
        return true;
    }
    if (slidingPanel.hasPendingBindings()) {
        return true;
    }
    if (moreLeadsLayout.hasPendingBindings()) {
        return true;
    }
    if (nearMeSearchChip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared before the children execute, so an invalidate that arrives meanwhile leaves the
        // binding pending again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(leadInfoSheet);
    executeBindingsOn(slidingPanel);
    executeBindingsOn(moreLeadsLayout);
    executeBindingsOn(nearMeSearchChip);
  }
}
