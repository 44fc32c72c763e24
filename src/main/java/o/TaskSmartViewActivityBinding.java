package o;

import android.view.View;

/** Binding of layout task_smart_view_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskSmartViewActivityBinding extends RootOnlyBinding {
    public TaskSmartViewActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
