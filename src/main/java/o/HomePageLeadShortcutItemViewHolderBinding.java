package o;

import android.view.View;

/** Binding of layout home_page_lead_shortcut_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadShortcutItemViewHolderBinding extends RootOnlyBinding {
    public HomePageLeadShortcutItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
