package o;

import android.view.View;

/** Binding of layout near_me_lead_view_holder_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeLeadViewHolderLayoutBinding extends RootOnlyBinding {
    public NearMeLeadViewHolderLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
