package o;

import android.view.View;

/** Binding of layout home_page_opportunity_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityWidgetViewHolderBinding extends RootOnlyBinding {
    public HomePageOpportunityWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
