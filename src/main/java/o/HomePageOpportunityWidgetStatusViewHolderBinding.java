package o;

import android.view.View;

/** Binding of layout home_page_opportunity_widget_status_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityWidgetStatusViewHolderBinding extends RootOnlyBinding {
    public HomePageOpportunityWidgetStatusViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
