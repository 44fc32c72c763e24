package o;

import android.view.View;

/** Binding of layout task_search_toolbar_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskSearchToolbarLayoutBinding extends RootOnlyBinding {
    public TaskSearchToolbarLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
