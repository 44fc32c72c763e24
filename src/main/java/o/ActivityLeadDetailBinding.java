package o;

import android.view.View;

/** Binding of layout activity_lead_detail, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityLeadDetailBinding extends RootOnlyBinding {
    public ActivityLeadDetailBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
