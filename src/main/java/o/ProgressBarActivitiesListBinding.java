package o;

import android.view.View;

/** Binding of layout progress_bar_activities_list, which DataBinderMapperImpl builds; no code reads its views. */
public class ProgressBarActivitiesListBinding extends RootOnlyBinding {
    public ProgressBarActivitiesListBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
