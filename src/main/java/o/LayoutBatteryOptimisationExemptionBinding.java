package o;

import android.view.View;

/** Binding of layout layout_battery_optimisation_exemption, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutBatteryOptimisationExemptionBinding extends RootOnlyBinding {
    public LayoutBatteryOptimisationExemptionBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
