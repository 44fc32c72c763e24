package o;

import android.view.View;

/** Binding of layout layout_choose_lead_item, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutChooseLeadItemBinding extends RootOnlyBinding {
    public LayoutChooseLeadItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
