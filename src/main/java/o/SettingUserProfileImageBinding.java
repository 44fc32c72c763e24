package o;

import android.view.View;

/** Binding of layout setting_user_profile_image, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingUserProfileImageBinding extends RootOnlyBinding {
    public SettingUserProfileImageBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
