package o;

import android.view.View;

/**
 * Binding of layout error_illustration, which DataBinderMapperImpl builds; no code reads its views.
 * (It does not extend o.ErrorIllustrationBinding, the abstract binding of a button in a container.)
 */
public class ErrorIllustrationBindingImpl extends RootOnlyBinding {
    public ErrorIllustrationBindingImpl(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
