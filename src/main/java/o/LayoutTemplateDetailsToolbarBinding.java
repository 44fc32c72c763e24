package o;

import android.view.View;

/** Binding of layout layout_template_details_toolbar, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutTemplateDetailsToolbarBinding extends RootOnlyBinding {
    public LayoutTemplateDetailsToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
