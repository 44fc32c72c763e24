package o;

import android.view.View;

/** Binding of layout setting_user_profile_image (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class SettingUserProfileImageSw600dpBinding extends RootOnlyBinding {
    public SettingUserProfileImageSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
