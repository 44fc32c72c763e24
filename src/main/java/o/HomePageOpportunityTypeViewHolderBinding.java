package o;

import android.view.View;

/** Binding of layout home_page_opportunity_type_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityTypeViewHolderBinding extends RootOnlyBinding {
    public HomePageOpportunityTypeViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
