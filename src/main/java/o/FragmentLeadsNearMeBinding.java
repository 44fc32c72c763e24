package o;

import android.view.View;

/** Binding of layout fragment_leads_near_me, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentLeadsNearMeBinding extends RootOnlyBinding {
    public FragmentLeadsNearMeBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
