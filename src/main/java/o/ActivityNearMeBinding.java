package o;

import android.view.View;

/** Binding of layout activity_near_me, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityNearMeBinding extends RootOnlyBinding {
    public ActivityNearMeBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
