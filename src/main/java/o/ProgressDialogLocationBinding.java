package o;

import android.view.View;

/** Binding of layout progress_dialog_location, which DataBinderMapperImpl builds; no code reads its views. */
public class ProgressDialogLocationBinding extends RootOnlyBinding {
    public ProgressDialogLocationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
