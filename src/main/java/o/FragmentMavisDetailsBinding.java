package o;

import android.view.View;

/** Binding of layout fragment_mavis_details, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentMavisDetailsBinding extends RootOnlyBinding {
    public FragmentMavisDetailsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
