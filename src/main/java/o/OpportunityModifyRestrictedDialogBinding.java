package o;

import android.view.View;

/** Binding of layout opportunity_modify_restricted_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class OpportunityModifyRestrictedDialogBinding extends RootOnlyBinding {
    public OpportunityModifyRestrictedDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
