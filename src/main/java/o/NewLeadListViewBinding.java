package o;

import android.view.View;

/** Binding of layout new_lead_list_view, which DataBinderMapperImpl builds; no code reads its views. */
public class NewLeadListViewBinding extends RootOnlyBinding {
    public NewLeadListViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
