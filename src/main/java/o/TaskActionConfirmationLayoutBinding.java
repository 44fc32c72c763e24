package o;

import android.view.View;

import com.brilerel.app.R;

/** Binding of layout task_action_confirmation_layout: a task action's confirm and cancel buttons. */
public class TaskActionConfirmationLayoutBinding extends RootOnlyBinding {
    public final View cancelButton;
    public final View confirmButton;

    public TaskActionConfirmationLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cancelButton = root.findViewById(R.id.task_confirm_cancel);
        confirmButton = root.findViewById(R.id.task_confirm_ok);
    }
}
