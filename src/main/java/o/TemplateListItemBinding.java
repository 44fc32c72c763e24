package o;

import android.view.View;

/** Binding of layout template_list_item, which DataBinderMapperImpl builds; no code reads its views. */
public class TemplateListItemBinding extends RootOnlyBinding {
    public TemplateListItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
