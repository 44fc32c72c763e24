package o;

import android.view.View;

/** Binding of layout fragment_new_lead_list, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentNewLeadListBinding extends RootOnlyBinding {
    public FragmentNewLeadListBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
