package o;

import android.view.View;

/** Binding of layout near_me_tab_type_selector_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeTabTypeSelectorLayoutBinding extends RootOnlyBinding {
    public NearMeTabTypeSelectorLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
