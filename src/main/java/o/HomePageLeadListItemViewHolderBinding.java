package o;

import android.view.View;

/** Binding of layout home_page_lead_list_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomePageLeadListItemViewHolderBinding extends RootOnlyBinding {
    public HomePageLeadListItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
