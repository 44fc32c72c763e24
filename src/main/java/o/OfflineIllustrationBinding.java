package o;

import android.view.View;

/** Binding of layout offline_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class OfflineIllustrationBinding extends RootOnlyBinding {
    public OfflineIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
