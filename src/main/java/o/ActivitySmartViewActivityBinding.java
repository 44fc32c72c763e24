package o;

import android.view.View;

/** Binding of layout activity_smart_view_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySmartViewActivityBinding extends RootOnlyBinding {
    public ActivitySmartViewActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
