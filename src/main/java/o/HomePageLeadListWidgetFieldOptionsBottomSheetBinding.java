package o;

import android.view.View;

/** Binding of layout home_page_lead_list_widget_field_options_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadListWidgetFieldOptionsBottomSheetBinding extends RootOnlyBinding {
    public HomePageLeadListWidgetFieldOptionsBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
