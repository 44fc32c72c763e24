package o;

import android.view.View;

/** Binding of layout home_page_lead_list_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadListWidgetViewHolderBinding extends RootOnlyBinding {
    public HomePageLeadListWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
