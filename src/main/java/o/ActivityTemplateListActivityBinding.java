package o;

import android.view.View;

/** Binding of layout activity_template_list_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityTemplateListActivityBinding extends RootOnlyBinding {
    public ActivityTemplateListActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
