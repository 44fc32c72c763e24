package o;

import android.view.View;

/** Binding of layout keyword_check_dialog_view, which DataBinderMapperImpl builds; no code reads its views. */
public class KeywordCheckDialogViewBinding extends RootOnlyBinding {
    public KeywordCheckDialogViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
