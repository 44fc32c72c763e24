package o;

import android.view.View;

/** Binding of layout fragment_group_settings, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentGroupSettingsBinding extends RootOnlyBinding {
    public FragmentGroupSettingsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
