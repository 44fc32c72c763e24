package o;

import android.view.View;

/** Binding of layout layout_choose_lead_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutChooseLeadDialogBinding extends RootOnlyBinding {
    public LayoutChooseLeadDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
