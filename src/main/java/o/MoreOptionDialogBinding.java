package o;

import android.view.View;

/** Binding of layout more_option_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class MoreOptionDialogBinding extends RootOnlyBinding {
    public MoreOptionDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
