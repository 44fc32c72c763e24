package o;

import android.view.View;

/** Binding of layout external_app_deep_link_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class ExternalAppDeepLinkFragmentBinding extends RootOnlyBinding {
    public ExternalAppDeepLinkFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
