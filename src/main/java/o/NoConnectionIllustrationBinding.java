package o;

import android.view.View;

/** Binding of layout no_connection_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class NoConnectionIllustrationBinding extends RootOnlyBinding {
    public NoConnectionIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
