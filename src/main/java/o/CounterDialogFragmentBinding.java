package o;

import android.view.View;

/** Binding of layout counter_dialog_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class CounterDialogFragmentBinding extends RootOnlyBinding {
    public CounterDialogFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
