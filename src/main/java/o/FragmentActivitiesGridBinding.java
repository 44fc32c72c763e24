package o;

import android.view.View;

/** Binding of layout fragment_activities_grid, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentActivitiesGridBinding extends RootOnlyBinding {
    public FragmentActivitiesGridBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
