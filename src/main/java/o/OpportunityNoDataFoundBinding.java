package o;

import android.view.View;

/** Binding of layout opportunity_no_data_found, which DataBinderMapperImpl builds; no code reads its views. */
public class OpportunityNoDataFoundBinding extends RootOnlyBinding {
    public OpportunityNoDataFoundBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
