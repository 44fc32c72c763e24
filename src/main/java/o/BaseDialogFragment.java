package o;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's dialog fragments: Material's bottom sheet dialog fragment, whose content
 * sits in a CoordinatorLayout as the subclasses expect.
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {
    /**
     * Gives the sheet's content that height and opens the sheet that far.
     */
    public void setHeight(int height) {
        View view = getView();
        if (view != null) {
            view.setMinimumHeight(height);
        }
        getBehavior().setPeekHeight(height);
    }

    public void setExpanded(boolean expanded) {
        getBehavior().setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }

    private BottomSheetBehavior<?> getBehavior() {
        return ((BottomSheetDialog) requireDialog()).getBehavior();
    }
}
