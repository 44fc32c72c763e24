package o;

import android.view.View;

/** Binding of layout search_toolbar_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class SearchToolbarLayoutBinding extends RootOnlyBinding {
    public SearchToolbarLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
