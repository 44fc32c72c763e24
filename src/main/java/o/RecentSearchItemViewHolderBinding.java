package o;

import android.view.View;

/** Binding of layout recent_search_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class RecentSearchItemViewHolderBinding extends RootOnlyBinding {
    public RecentSearchItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
