package o;

import android.view.View;

/** Binding of layout activity_opportunity_associate_call, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityOpportunityAssociateCallBinding extends RootOnlyBinding {
    public ActivityOpportunityAssociateCallBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
