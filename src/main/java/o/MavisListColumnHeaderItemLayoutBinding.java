package o;

import android.view.View;

/** Binding of layout mavis_list_column_header_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisListColumnHeaderItemLayoutBinding extends RootOnlyBinding {
    public MavisListColumnHeaderItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
