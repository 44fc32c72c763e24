package o;

import android.view.View;

/** Binding of layout task_grid_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskGridActivityBinding extends RootOnlyBinding {
    public TaskGridActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
