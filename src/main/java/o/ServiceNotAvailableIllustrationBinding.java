package o;

import android.view.View;

/** Binding of layout service_not_available_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class ServiceNotAvailableIllustrationBinding extends RootOnlyBinding {
    public ServiceNotAvailableIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
