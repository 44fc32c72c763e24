package o;

import android.view.View;

/** Binding of layout activity_template_details, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityTemplateDetailsBinding extends RootOnlyBinding {
    public ActivityTemplateDetailsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
