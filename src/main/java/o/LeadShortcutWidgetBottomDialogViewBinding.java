package o;

import android.view.View;

/** Binding of layout lead_shortcut_widget_bottom_dialog_view, which DataBinderMapperImpl builds; no code reads its views. */
public class LeadShortcutWidgetBottomDialogViewBinding extends RootOnlyBinding {
    public LeadShortcutWidgetBottomDialogViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
