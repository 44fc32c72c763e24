package o;

import android.view.View;

/** Binding of layout mavis_detail_column_body_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisDetailColumnBodyItemLayoutBinding extends RootOnlyBinding {
    public MavisDetailColumnBodyItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
