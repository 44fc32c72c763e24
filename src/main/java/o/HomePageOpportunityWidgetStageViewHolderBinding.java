package o;

import android.view.View;

/** Binding of layout home_page_opportunity_widget_stage_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageOpportunityWidgetStageViewHolderBinding extends RootOnlyBinding {
    public HomePageOpportunityWidgetStageViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
