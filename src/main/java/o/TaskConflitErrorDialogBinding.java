package o;

import android.view.View;

/** Binding of layout task_conflit_error_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskConflitErrorDialogBinding extends RootOnlyBinding {
    public TaskConflitErrorDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
