package o;

import android.view.View;

/** Binding of layout home_page_lead_shortcut_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadShortcutWidgetViewHolderBinding extends RootOnlyBinding {
    public HomePageLeadShortcutWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
