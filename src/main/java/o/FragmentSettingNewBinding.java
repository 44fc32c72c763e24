package o;

import android.view.View;

/** Binding of layout fragment_setting_new, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentSettingNewBinding extends RootOnlyBinding {
    public FragmentSettingNewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
