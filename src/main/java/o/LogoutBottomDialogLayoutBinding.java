package o;

import android.view.View;

/** Binding of layout logout_bottom_dialog_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class LogoutBottomDialogLayoutBinding extends RootOnlyBinding {
    public LogoutBottomDialogLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
