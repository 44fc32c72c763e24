package o;

import android.view.View;

/** Binding of layout fragment_explore_near_by_place, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentExploreNearByPlaceBinding extends RootOnlyBinding {
    public FragmentExploreNearByPlaceBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
