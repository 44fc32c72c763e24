package o;

import android.view.View;

/** Binding of layout shimmer_list_type_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class ShimmerListTypeViewHolderBinding extends RootOnlyBinding {
    public ShimmerListTypeViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
