/*
 * Data binding for a near-me screen that nests four included layout bindings under a root
 * RelativeLayout and a CoordinatorLayout. The constructor maps inflated views into seven slots,
 * hands each included binding to a helper, clears root tags and marks everything dirty. Dirty
 * state is passed down to the children. asBinder marks this binding and each child, and the
 * pending check asks this binding first and then each child. The clear step resets this binding
 * before passing each child on.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class NearMeBindingBase extends NearMeBinding {
    private static final ViewDataBinding.extraCallbackWithResult INCLUDES;
    private static final SparseIntArray VIEWS;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinator;
    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    static {
        // Include table entries 0 and 1 list three and one named includes, bound into slots 2 to 4
        // and slot 5. VIEWS adds slot 6, which is cast to the ImageButton below.
        ViewDataBinding.extraCallbackWithResult includes = new ViewDataBinding.extraCallbackWithResult(7);
        INCLUDES = includes;
        includes.ICustomTabsCallback(0, new String[]{"near_me_search_this_area_chip_layout", "near_me_more_leads_available_layout", "leads_near_me_sliding_panel"}, new int[]{2, 3, 4}, new int[]{2131559164, 2131559162, 2131559041});
        INCLUDES.ICustomTabsCallback(1, new String[]{"lead_info_bottom_sheet"}, new int[]{5}, new int[]{2131559032});
        SparseIntArray views = new SparseIntArray();
        VIEWS = views;
        views.put(2131362052, 6);
    }

    public NearMeBindingBase(performGetLayoutInflater inflater, View bindingComponent) {
        this(inflater, bindingComponent, onNavigationEvent(inflater, bindingComponent, 7, INCLUDES, VIEWS));
    }

    private NearMeBindingBase(performGetLayoutInflater inflater, View root, Object[] bindings) {
        // Slot indices must match the include table: slots 2 to 5 are the included bindings and
        // slot 6 is the ImageButton.
        super(inflater, root, 4, (ImageButton) bindings[6], (LeadInfoBottomSheetBinding) bindings[5], (ADALError) bindings[4], (NearMeMoreLeadsAvailableLayoutBinding) bindings[3], (NearMeSearchThisAreaChipLayoutBinding) bindings[2]);

        this.mDirtyFlags = -1L;
        extraCallbackWithResult(this.leadInfoBottomSheet);
        extraCallbackWithResult(this.leadsNearMeSlidingPanel);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        relativeLayout.setTag(null);
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mCoordinator = coordinatorLayout;
        coordinatorLayout.setTag(null);
        extraCallbackWithResult(this.nearMeMoreLeadsAvailable);
        extraCallbackWithResult(this.nearMeSearchThisAreaChip);
        onNavigationEvent(root);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Sets only this binding's own flag; each child is marked separately right after.
            this.mDirtyFlags = 16L;
        }
        this.nearMeSearchThisAreaChip.asBinder();
        this.nearMeMoreLeadsAvailable.asBinder();
        this.leadsNearMeSlidingPanel.asBinder();
        this.leadInfoBottomSheet.asBinder();
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        // The lock covers only this binding's flags. Children are checked afterwards in a fixed
        // order, stopping at the first one that is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nearMeSearchThisAreaChip.ICustomTabsCallback$Stub()) {
            return true;
        }
        if (this.nearMeMoreLeadsAvailable.ICustomTabsCallback$Stub()) {
            return true;
        }
        if (this.leadsNearMeSlidingPanel.ICustomTabsCallback$Stub()) {
            return true;
        }
        return this.leadInfoBottomSheet.ICustomTabsCallback$Stub();
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        onNavigationEvent(this.nearMeSearchThisAreaChip);
        onNavigationEvent(this.nearMeMoreLeadsAvailable);
        onNavigationEvent(this.leadsNearMeSlidingPanel);
        onNavigationEvent(this.leadInfoBottomSheet);
    }
}
