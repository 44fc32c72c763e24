package o;

import android.view.View;

/** Binding of layout setting_user_profile_card_lower_part, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingUserProfileCardLowerPartBinding extends RootOnlyBinding {
    public SettingUserProfileCardLowerPartBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
