package o;

import android.view.View;

/** Binding of layout bottom_sheet_location_disabled_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSheetLocationDisabledIllustrationBinding extends RootOnlyBinding {
    public BottomSheetLocationDisabledIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
