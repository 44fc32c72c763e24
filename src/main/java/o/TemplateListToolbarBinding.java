package o;

import android.view.View;

/** Binding of layout template_list_toolbar, which DataBinderMapperImpl builds; no code reads its views. */
public class TemplateListToolbarBinding extends RootOnlyBinding {
    public TemplateListToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
