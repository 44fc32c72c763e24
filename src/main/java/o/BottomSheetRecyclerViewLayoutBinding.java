package o;

import android.view.View;

/** Binding of layout bottom_sheet_recycler_view_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class BottomSheetRecyclerViewLayoutBinding extends RootOnlyBinding {
    public BottomSheetRecyclerViewLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
