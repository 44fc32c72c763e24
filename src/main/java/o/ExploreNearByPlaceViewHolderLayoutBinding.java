package o;

import android.view.View;

/** Binding of layout explore_near_by_place_view_holder_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class ExploreNearByPlaceViewHolderLayoutBinding extends RootOnlyBinding {
    public ExploreNearByPlaceViewHolderLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
