package o;

import android.view.View;

/** Binding of layout layout_no_internet, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutNoInternetBinding extends RootOnlyBinding {
    public LayoutNoInternetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
