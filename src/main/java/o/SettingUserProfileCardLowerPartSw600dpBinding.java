package o;

import android.view.View;

/** Binding of layout setting_user_profile_card_lower_part (tablet variant, layout-sw600dp), which DataBinderMapperImpl builds; no code reads its views. */
public class SettingUserProfileCardLowerPartSw600dpBinding extends RootOnlyBinding {
    public SettingUserProfileCardLowerPartSw600dpBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
