package o;

import android.view.View;

/** Binding of layout language_screen_setting_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class LanguageScreenSettingViewHolderBinding extends RootOnlyBinding {
    public LanguageScreenSettingViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
