package o;

import android.view.View;

/** Binding of layout task_details_v2_toolbar, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskDetailsV2ToolbarBinding extends RootOnlyBinding {
    public TaskDetailsV2ToolbarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
