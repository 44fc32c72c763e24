package o;

import android.view.View;

/** Binding of layout mavis_detail_column_header_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisDetailColumnHeaderLayoutBinding extends RootOnlyBinding {
    public MavisDetailColumnHeaderLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
