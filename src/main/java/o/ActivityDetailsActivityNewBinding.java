package o;

import android.view.View;

/** Binding of layout activity_details_activity_new, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityDetailsActivityNewBinding extends RootOnlyBinding {
    public ActivityDetailsActivityNewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
