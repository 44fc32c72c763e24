package o;

import android.view.View;

/** Binding of layout task_details_header, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskDetailsHeaderBinding extends RootOnlyBinding {
    public TaskDetailsHeaderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
