package o;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's dialog fragments: Material's bottom sheet dialog fragment, whose content
 * sits in a CoordinatorLayout as the subclasses expect.
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {
}
