package o;

import android.view.View;

/** Binding of layout task_details_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskDetailsDialogBinding extends RootOnlyBinding {
    public TaskDetailsDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
