package o;

import android.view.View;

/** Binding of layout home_page_opportunity_widget_opportunity_type_bottom_sheet_view, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityWidgetOpportunityTypeBottomSheetViewBinding extends RootOnlyBinding {
    public HomePageOpportunityWidgetOpportunityTypeBottomSheetViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
