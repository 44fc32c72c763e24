package o;

import android.view.View;

/** Binding of layout activity_side_menu_navigation, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySideMenuNavigationBinding extends RootOnlyBinding {
    public ActivitySideMenuNavigationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
