package o;

import android.view.View;

/** Binding of layout speedometer_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class SpeedometerItemLayoutBinding extends RootOnlyBinding {
    public SpeedometerItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
