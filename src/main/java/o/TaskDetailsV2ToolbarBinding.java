package o;

import android.view.View;

import com.brilerel.app.R;

import common.TopNavigationBarConfig;

/** Binding of layout task_details_v2_toolbar: the back, edit and more buttons. */
public class TaskDetailsV2ToolbarBinding extends RootOnlyBinding {
    public final View backButton;
    public final View editButton;
    public final View moreButton;
    private TopNavigationBarConfig config;

    public TaskDetailsV2ToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.task_details_back);
        editButton = root.findViewById(R.id.task_details_edit);
        moreButton = root.findViewById(R.id.task_details_more);
    }

    public void setConfig(TopNavigationBarConfig config) {
        this.config = config;
    }
}
