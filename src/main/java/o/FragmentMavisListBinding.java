package o;

import android.view.View;

/** Binding of layout fragment_mavis_list, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentMavisListBinding extends RootOnlyBinding {
    public FragmentMavisListBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
