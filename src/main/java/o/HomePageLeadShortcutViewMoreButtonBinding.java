package o;

import android.view.View;

/** Binding of layout home_page_lead_shortcut_view_more_button, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadShortcutViewMoreButtonBinding extends RootOnlyBinding {
    public HomePageLeadShortcutViewMoreButtonBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
