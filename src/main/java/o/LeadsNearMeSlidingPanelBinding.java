package o;

import android.view.View;

/** Binding of layout leads_near_me_sliding_panel, which DataBinderMapperImpl builds; no code reads its views. */
public class LeadsNearMeSlidingPanelBinding extends RootOnlyBinding {
    public LeadsNearMeSlidingPanelBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
