package o;

import android.view.View;

/** Binding of layout mavis_list_column_default_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisListColumnDefaultItemLayoutBinding extends RootOnlyBinding {
    public MavisListColumnDefaultItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
