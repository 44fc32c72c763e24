package o;

import android.view.View;

/** Binding of layout activity_task_details_v2, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityTaskDetailsV2Binding extends RootOnlyBinding {
    public ActivityTaskDetailsV2Binding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
