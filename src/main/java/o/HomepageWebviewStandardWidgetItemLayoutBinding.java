package o;

import android.view.View;

/** Binding of layout homepage_webview_standard_widget_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageWebviewStandardWidgetItemLayoutBinding extends RootOnlyBinding {
    public HomepageWebviewStandardWidgetItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
