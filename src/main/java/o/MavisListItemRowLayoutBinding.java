package o;

import android.view.View;

/** Binding of layout mavis_list_item_row_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisListItemRowLayoutBinding extends RootOnlyBinding {
    public MavisListItemRowLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
