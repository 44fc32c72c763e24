package o;

import android.view.View;

/** Binding of layout home_screen_custom_app_sub_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class HomeScreenCustomAppSubViewHolderBinding extends RootOnlyBinding {
    public HomeScreenCustomAppSubViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
