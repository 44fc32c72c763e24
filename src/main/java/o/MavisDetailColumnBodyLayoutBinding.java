package o;

import android.view.View;

/** Binding of layout mavis_detail_column_body_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisDetailColumnBodyLayoutBinding extends RootOnlyBinding {
    public MavisDetailColumnBodyLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
