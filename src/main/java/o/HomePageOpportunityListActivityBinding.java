package o;

import android.view.View;

/** Binding of layout home_page_opportunity_list_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityListActivityBinding extends RootOnlyBinding {
    public HomePageOpportunityListActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
