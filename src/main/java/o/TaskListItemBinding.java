package o;

import android.view.View;

/** Binding of layout task_list_item, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskListItemBinding extends RootOnlyBinding {
    public TaskListItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
