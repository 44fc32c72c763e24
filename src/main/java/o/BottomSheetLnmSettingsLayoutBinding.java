package o;

import android.view.View;

/** Binding of layout bottom_sheet_lnm_settings_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSheetLnmSettingsLayoutBinding extends RootOnlyBinding {
    public BottomSheetLnmSettingsLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
