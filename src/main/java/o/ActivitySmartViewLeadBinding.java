package o;

import android.view.View;

/** Binding of layout activity_smart_view_lead, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySmartViewLeadBinding extends RootOnlyBinding {
    public ActivitySmartViewLeadBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
