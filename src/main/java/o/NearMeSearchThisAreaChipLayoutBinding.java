package o;

import android.view.View;

/** Binding of layout near_me_search_this_area_chip_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeSearchThisAreaChipLayoutBinding extends RootOnlyBinding {
    public NearMeSearchThisAreaChipLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
