package o;

import android.view.View;

/** Binding of layout setting_default_list_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SettingDefaultListItemViewHolderBinding extends RootOnlyBinding {
    public SettingDefaultListItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
