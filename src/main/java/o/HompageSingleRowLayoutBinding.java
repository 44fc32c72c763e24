package o;

import android.view.View;

/** Binding of layout hompage_single_row_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HompageSingleRowLayoutBinding extends RootOnlyBinding {
    public HompageSingleRowLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
