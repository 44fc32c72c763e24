package o;

import android.view.View;

/** Binding of layout layout_template_choose_lead_toolbar, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutTemplateChooseLeadToolbarBinding extends RootOnlyBinding {
    public LayoutTemplateChooseLeadToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
