package o;

import android.view.View;

/** Binding of layout widget_launcher_v2_item, which DataBinderMapperImpl builds; no code reads its views. */
public class WidgetLauncherV2ItemBinding extends RootOnlyBinding {
    public WidgetLauncherV2ItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
