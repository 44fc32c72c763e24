package o;

import android.view.View;

/** Binding of layout activity_setting (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySettingSw600dpBinding extends RootOnlyBinding {
    public ActivitySettingSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
