package o;

import android.view.View;

/** Binding of layout activity_grid_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityGridActivityBinding extends RootOnlyBinding {
    public ActivityGridActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
