package o;

import android.view.View;

/** Binding of layout assoicate_call_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class AssoicateCallBottomSheetBinding extends RootOnlyBinding {
    public AssoicateCallBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
