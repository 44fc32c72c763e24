package o;

import android.view.View;

/** Binding of layout territory_management_view, which DataBinderMapperImpl builds; no code reads its views. */
public class TerritoryManagementViewBinding extends RootOnlyBinding {
    public TerritoryManagementViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
