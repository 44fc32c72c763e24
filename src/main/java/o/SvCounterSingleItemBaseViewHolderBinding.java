package o;

import android.view.View;

/** Binding of layout sv_counter_single_item_base_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class SvCounterSingleItemBaseViewHolderBinding extends RootOnlyBinding {
    public SvCounterSingleItemBaseViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
