package o;

import android.view.View;

/** Binding of layout setting_user_profile_card_upper_part, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingUserProfileCardUpperPartBinding extends RootOnlyBinding {
    public SettingUserProfileCardUpperPartBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
