package o;

import android.view.View;

/** Binding of layout day_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class DayLayoutBinding extends RootOnlyBinding {
    public DayLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
