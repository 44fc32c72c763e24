package o;

import android.view.View;

/** Binding of layout activity_manage_location, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityManageLocationBinding extends RootOnlyBinding {
    public ActivityManageLocationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
