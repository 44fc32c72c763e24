package o;

import android.view.View;

/** Binding of layout activity_base, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityBaseBinding extends RootOnlyBinding {
    public ActivityBaseBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
