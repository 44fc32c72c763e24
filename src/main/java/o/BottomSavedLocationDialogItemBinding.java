package o;

import android.view.View;

/** Binding of layout bottom_saved_location_dialog_item, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSavedLocationDialogItemBinding extends RootOnlyBinding {
    public BottomSavedLocationDialogItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
