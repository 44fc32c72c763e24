package o;

import android.view.View;

/** Binding of layout widget_launcher_item, which DataBinderMapperImpl builds; no code reads its views. */
public class WidgetLauncherItemBinding extends RootOnlyBinding {
    public WidgetLauncherItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
