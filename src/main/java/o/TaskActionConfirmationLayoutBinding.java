package o;

import android.view.View;

/** Binding of layout task_action_confirmation_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskActionConfirmationLayoutBinding extends RootOnlyBinding {
    public TaskActionConfirmationLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
