package o;

import android.view.View;

/** Binding of layout label_widget_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class LabelWidgetItemLayoutBinding extends RootOnlyBinding {
    public LabelWidgetItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
