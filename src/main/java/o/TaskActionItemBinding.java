package o;

import android.view.View;

/** Binding of layout task_action_item, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskActionItemBinding extends RootOnlyBinding {
    public TaskActionItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
