package o;

import android.view.View;

/** Binding of layout external_app_fragment, which DataBinderMapperImpl builds. */
public class ExternalAppFragmentBinding extends FragmentExternalAppBinding {
    public ExternalAppFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
