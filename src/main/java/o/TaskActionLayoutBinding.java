package o;

import android.view.View;

/** Binding of layout task_action_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskActionLayoutBinding extends RootOnlyBinding {
    public TaskActionLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
