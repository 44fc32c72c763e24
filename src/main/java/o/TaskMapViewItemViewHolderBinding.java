package o;

import android.view.View;

/** Binding of layout task_map_view_item_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class TaskMapViewItemViewHolderBinding extends RootOnlyBinding {
    public TaskMapViewItemViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
