package o;

import android.view.View;

/** Binding of layout home_page_key_lead_metrics_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageKeyLeadMetricsWidgetViewHolderBinding extends RootOnlyBinding {
    public HomePageKeyLeadMetricsWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
