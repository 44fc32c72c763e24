package o;

import android.view.View;

/** Binding of layout homepage_launcher_widget_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageLauncherWidgetItemLayoutBinding extends RootOnlyBinding {
    public HomepageLauncherWidgetItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
