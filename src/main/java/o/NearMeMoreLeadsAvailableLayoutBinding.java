package o;

import android.view.View;

/** Binding of layout near_me_more_leads_available_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeMoreLeadsAvailableLayoutBinding extends RootOnlyBinding {
    public NearMeMoreLeadsAvailableLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
