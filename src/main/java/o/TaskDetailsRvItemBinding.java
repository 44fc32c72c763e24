package o;

import android.view.View;

/** Binding of layout task_details_rv_item, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskDetailsRvItemBinding extends RootOnlyBinding {
    public TaskDetailsRvItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
