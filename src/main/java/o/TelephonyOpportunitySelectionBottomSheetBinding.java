package o;

import android.view.View;

/** Binding of layout telephony_opportunity_selection_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class TelephonyOpportunitySelectionBottomSheetBinding extends RootOnlyBinding {
    public TelephonyOpportunitySelectionBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
