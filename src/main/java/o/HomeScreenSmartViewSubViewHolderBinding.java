package o;

import android.view.View;

/** Binding of layout home_screen_smart_view_sub_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomeScreenSmartViewSubViewHolderBinding extends RootOnlyBinding {
    public HomeScreenSmartViewSubViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
