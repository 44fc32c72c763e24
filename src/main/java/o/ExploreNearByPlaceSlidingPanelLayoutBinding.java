package o;

import android.view.View;

/** Binding of layout explore_near_by_place_sliding_panel_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class ExploreNearByPlaceSlidingPanelLayoutBinding extends RootOnlyBinding {
    public ExploreNearByPlaceSlidingPanelLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
