package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import common.TaskDetailsConfig;

/** Binding of layout activity_task_details_v2: the task details screen's toolbar, card and detail rows. */
public class ActivityTaskDetailsV2Binding extends RootOnlyBinding {
    public final TaskDetailsV2ToolbarBinding toolbar;
    public final TaskDetailsHeaderBinding content;
    public final RecyclerView detailsList;
    private TaskDetailsConfig config;

    public ActivityTaskDetailsV2Binding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = new TaskDetailsV2ToolbarBinding(bindingComponent, root.findViewById(R.id.task_details_toolbar));
        content = new TaskDetailsHeaderBinding(bindingComponent, root.findViewById(R.id.task_details_content));
        detailsList = root.findViewById(R.id.task_details_list);
    }

    public void setConfig(TaskDetailsConfig config) {
        this.config = config;
    }
}
