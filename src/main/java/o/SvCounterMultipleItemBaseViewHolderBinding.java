package o;

import android.view.View;

/** Binding of layout sv_counter_multiple_item_base_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SvCounterMultipleItemBaseViewHolderBinding extends RootOnlyBinding {
    public SvCounterMultipleItemBaseViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
