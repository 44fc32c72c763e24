package o;

import android.view.View;

/** Binding of layout activity_side_menu_navigation (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySideMenuNavigationSw600dpBinding extends RootOnlyBinding {
    public ActivitySideMenuNavigationSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
