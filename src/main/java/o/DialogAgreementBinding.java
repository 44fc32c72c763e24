package o;

import android.view.View;

/** Binding of layout dialog_agreement, which DataBinderMapperImpl builds; no code reads its views. */
public class DialogAgreementBinding extends RootOnlyBinding {
    public DialogAgreementBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
