package o;

import android.view.View;

/** Binding of layout cico_validation_error_item, which DataBinderMapperImpl builds; no code reads its views. */
public class CicoValidationErrorItemBinding extends RootOnlyBinding {
    public CicoValidationErrorItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
