package o;

import android.view.View;

/** Binding of layout external_app_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class ExternalAppFragmentBinding extends RootOnlyBinding {
    public ExternalAppFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
