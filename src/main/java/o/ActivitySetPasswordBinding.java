package o;

import android.view.View;

/** Binding of layout activity_set_password, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySetPasswordBinding extends RootOnlyBinding {
    public ActivitySetPasswordBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
