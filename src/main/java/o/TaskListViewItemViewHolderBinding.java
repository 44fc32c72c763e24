package o;

import android.view.View;

/** Binding of layout task_list_view_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskListViewItemViewHolderBinding extends RootOnlyBinding {
    public TaskListViewItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
