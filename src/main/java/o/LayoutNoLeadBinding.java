package o;

import android.view.View;

/** Binding of layout layout_no_lead, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutNoLeadBinding extends RootOnlyBinding {
    public LayoutNoLeadBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
