package o;

import android.view.View;

/** Binding of layout homepage_task_widget_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageTaskWidgetItemLayoutBinding extends RootOnlyBinding {
    public HomepageTaskWidgetItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
