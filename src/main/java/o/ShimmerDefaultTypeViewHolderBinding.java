package o;

import android.view.View;

/** Binding of layout shimmer_default_type_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class ShimmerDefaultTypeViewHolderBinding extends RootOnlyBinding {
    public ShimmerDefaultTypeViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
