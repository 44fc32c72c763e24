package o;

import android.view.View;

/** Binding of layout telephony_opportunity_selection_recylerview_item, which DataBinderMapperImpl builds; no code reads its views. */
public class TelephonyOpportunitySelectionRecylerviewItemBinding extends RootOnlyBinding {
    public TelephonyOpportunitySelectionRecylerviewItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
