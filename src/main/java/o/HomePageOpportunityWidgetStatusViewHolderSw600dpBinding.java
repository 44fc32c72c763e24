package o;

import android.view.View;

/** Binding of layout home_page_opportunity_widget_status_view_holder (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityWidgetStatusViewHolderSw600dpBinding extends RootOnlyBinding {
    public HomePageOpportunityWidgetStatusViewHolderSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
