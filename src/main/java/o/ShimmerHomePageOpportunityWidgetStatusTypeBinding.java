package o;

import android.view.View;

/** Binding of layout shimmer_home_page_opportunity_widget_status_type, which DataBinderMapperImpl builds; no code reads its views. */
public class ShimmerHomePageOpportunityWidgetStatusTypeBinding extends RootOnlyBinding {
    public ShimmerHomePageOpportunityWidgetStatusTypeBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
