package o;

import android.view.View;

/** Binding of layout external_app_deep_link_fragment, which DataBinderMapperImpl builds. */
public class ExternalAppDeepLinkFragmentBinding extends ExternalAppDeepLinkBinding {
    public ExternalAppDeepLinkFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
