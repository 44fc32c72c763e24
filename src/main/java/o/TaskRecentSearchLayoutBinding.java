package o;

import android.view.View;

/** Binding of layout task_recent_search_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskRecentSearchLayoutBinding extends RootOnlyBinding {
    public TaskRecentSearchLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
