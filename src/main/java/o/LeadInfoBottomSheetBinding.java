package o;

import android.view.View;

/** Binding of layout lead_info_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class LeadInfoBottomSheetBinding extends RootOnlyBinding {
    public LeadInfoBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
