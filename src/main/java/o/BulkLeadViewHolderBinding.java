package o;

import android.view.View;

/** Binding of layout bulk_lead_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class BulkLeadViewHolderBinding extends RootOnlyBinding {
    public BulkLeadViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
