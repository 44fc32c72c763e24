package o;

import android.view.View;

/** Binding of layout setting_app_version_and_copyright_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingAppVersionAndCopyrightViewHolderBinding extends RootOnlyBinding {
    public SettingAppVersionAndCopyrightViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
