package o;

import android.view.View;

/** Binding of layout shimmer_home_page_opportunity_widget_status_type (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class ShimmerHomePageOpportunityWidgetStatusTypeSw600dpBinding extends RootOnlyBinding {
    public ShimmerHomePageOpportunityWidgetStatusTypeSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
