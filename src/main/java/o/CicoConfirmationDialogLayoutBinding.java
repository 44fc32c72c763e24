package o;

import android.view.View;

/** Binding of layout cico_confirmation_dialog_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class CicoConfirmationDialogLayoutBinding extends RootOnlyBinding {
    public CicoConfirmationDialogLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
