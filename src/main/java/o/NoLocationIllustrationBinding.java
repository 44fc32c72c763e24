package o;

import android.view.View;

/** Binding of layout no_location_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class NoLocationIllustrationBinding extends RootOnlyBinding {
    public NoLocationIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
