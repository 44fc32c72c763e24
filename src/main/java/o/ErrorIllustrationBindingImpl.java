package o;

import android.view.View;

/**
 * Binding of layout error_illustration, which DataBinderMapperImpl builds; no code reads its views.
 * (o.ErrorIllustrationBinding, the name that the mapper gave it, is an abstract binding base of
 * another version.)
 */
public class ErrorIllustrationBindingImpl extends RootOnlyBinding {
    public ErrorIllustrationBindingImpl(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
