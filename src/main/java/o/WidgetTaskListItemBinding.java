package o;

import android.view.View;

/** Binding of layout widget_task_list_item, which DataBinderMapperImpl builds; no code reads its views. */
public class WidgetTaskListItemBinding extends RootOnlyBinding {
    public WidgetTaskListItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
