package o;

import android.view.View;

/** Binding of layout setting_list_section_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingListSectionViewHolderBinding extends RootOnlyBinding {
    public SettingListSectionViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
