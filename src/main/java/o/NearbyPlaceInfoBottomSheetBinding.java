package o;

import android.view.View;

/** Binding of layout nearby_place_info_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class NearbyPlaceInfoBottomSheetBinding extends RootOnlyBinding {
    public NearbyPlaceInfoBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
