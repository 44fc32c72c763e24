package o;

import android.view.View;

/** Binding of layout near_me_contextual_action_bottom_sheet, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeContextualActionBottomSheetBinding extends RootOnlyBinding {
    public NearMeContextualActionBottomSheetBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
