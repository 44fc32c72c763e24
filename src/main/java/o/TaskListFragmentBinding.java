package o;

import android.view.View;

/** Binding of layout task_list_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskListFragmentBinding extends RootOnlyBinding {
    public TaskListFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
