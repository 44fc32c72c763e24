package o;

import android.view.View;

/** Binding of layout fragment_map_ls, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentMapLsBinding extends RootOnlyBinding {
    public FragmentMapLsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
