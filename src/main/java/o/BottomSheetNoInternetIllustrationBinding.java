package o;

import android.view.View;

/** Binding of layout bottom_sheet_no_internet_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSheetNoInternetIllustrationBinding extends RootOnlyBinding {
    public BottomSheetNoInternetIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
