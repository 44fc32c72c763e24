package o;

import android.view.View;

/** Binding of layout layout_template_list_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutTemplateListFragmentBinding extends RootOnlyBinding {
    public LayoutTemplateListFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
