package o;

import android.view.View;

/** Binding of layout activity_set_password_otp, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySetPasswordOtpBinding extends RootOnlyBinding {
    public ActivitySetPasswordOtpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
