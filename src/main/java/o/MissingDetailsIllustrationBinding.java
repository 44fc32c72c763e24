package o;

import android.view.View;

/** Binding of layout missing_details_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class MissingDetailsIllustrationBinding extends RootOnlyBinding {
    public MissingDetailsIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
