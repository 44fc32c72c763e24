package o;

import android.view.View;

/** Binding of layout multiselect_option_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class MultiselectOptionViewHolderBinding extends RootOnlyBinding {
    public MultiselectOptionViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
