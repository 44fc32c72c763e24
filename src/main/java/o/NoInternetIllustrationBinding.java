package o;

import android.view.View;

/** Binding of layout no_internet_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class NoInternetIllustrationBinding extends RootOnlyBinding {
    public NoInternetIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
