package o;

import android.view.View;

/** Binding of layout activity_reset_password, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityResetPasswordBinding extends RootOnlyBinding {
    public ActivityResetPasswordBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
