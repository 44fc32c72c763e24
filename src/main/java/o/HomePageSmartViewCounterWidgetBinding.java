package o;

import android.view.View;

/** Binding of layout home_page_smart_view_counter_widget, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageSmartViewCounterWidgetBinding extends RootOnlyBinding {
    public HomePageSmartViewCounterWidgetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
