package o;

import android.view.View;

import com.brilerel.app.R;

import common.TaskDetailsConfig;

/** Binding of layout task_details_button_row: the task card's call, directions and complete actions and its state labels. */
public class TaskDetailsButtonRowBinding extends RootOnlyBinding {
    public final View callButton;
    public final View firstDivider;
    public final View directionsButton;
    public final View secondDivider;
    public final View completeButton;
    public final View completedLabel;
    public final View cancelledLabel;
    public final View textActionsLayout;
    public final View callText;
    public final View directionsText;
    private TaskDetailsConfig config;

    public TaskDetailsButtonRowBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        callButton = root.findViewById(R.id.task_details_call);
        firstDivider = root.findViewById(R.id.task_details_first_divider);
        directionsButton = root.findViewById(R.id.task_details_directions);
        secondDivider = root.findViewById(R.id.task_details_second_divider);
        completeButton = root.findViewById(R.id.task_details_complete);
        completedLabel = root.findViewById(R.id.task_details_completed);
        cancelledLabel = root.findViewById(R.id.task_details_cancelled);
        textActionsLayout = root.findViewById(R.id.task_details_text_actions);
        callText = root.findViewById(R.id.task_details_call_text);
        directionsText = root.findViewById(R.id.task_details_directions_text);
    }

    public void setConfig(TaskDetailsConfig config) {
        this.config = config;
    }
}
