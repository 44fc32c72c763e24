package o;

import android.view.View;

/** Binding of layout lead_detail_shimmer_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class LeadDetailShimmerLayoutBinding extends RootOnlyBinding {
    public LeadDetailShimmerLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
