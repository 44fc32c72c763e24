package o;

import android.view.View;

/** Binding of layout activity_language_screen_setting, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityLanguageScreenSettingBinding extends RootOnlyBinding {
    public ActivityLanguageScreenSettingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
