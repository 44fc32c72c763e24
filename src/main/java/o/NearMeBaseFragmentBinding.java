package o;

import android.view.View;

/** Binding of layout near_me_base_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeBaseFragmentBinding extends RootOnlyBinding {
    public NearMeBaseFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
