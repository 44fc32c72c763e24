package o;

import android.view.View;

/** Binding of layout task_details_button_row, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskDetailsButtonRowBinding extends RootOnlyBinding {
    public TaskDetailsButtonRowBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
