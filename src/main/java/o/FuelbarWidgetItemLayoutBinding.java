package o;

import android.view.View;

/** Binding of layout fuelbar_widget_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class FuelbarWidgetItemLayoutBinding extends RootOnlyBinding {
    public FuelbarWidgetItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
