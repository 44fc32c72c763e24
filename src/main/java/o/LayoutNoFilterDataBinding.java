package o;

import android.view.View;

/** Binding of layout layout_no_filter_data, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutNoFilterDataBinding extends RootOnlyBinding {
    public LayoutNoFilterDataBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
