package o;

import android.view.View;

/** Binding of layout near_me_no_lead_found_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeNoLeadFoundLayoutBinding extends RootOnlyBinding {
    public NearMeNoLeadFoundLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
