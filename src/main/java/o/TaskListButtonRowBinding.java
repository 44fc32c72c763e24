package o;

import android.view.View;

/** Binding of layout task_list_button_row, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskListButtonRowBinding extends RootOnlyBinding {
    public TaskListButtonRowBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
