package o;

import android.view.View;

/** Binding of layout setting_grid_section_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingGridSectionViewHolderBinding extends RootOnlyBinding {
    public SettingGridSectionViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
