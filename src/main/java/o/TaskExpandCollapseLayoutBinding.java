package o;

import android.view.View;

/** Binding of layout task_expand_collapse_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskExpandCollapseLayoutBinding extends RootOnlyBinding {
    public TaskExpandCollapseLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
