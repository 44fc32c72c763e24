package o;

import android.view.View;

/** Binding of layout assoicate_opportunity_call_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class AssoicateOpportunityCallViewHolderBinding extends RootOnlyBinding {
    public AssoicateOpportunityCallViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
