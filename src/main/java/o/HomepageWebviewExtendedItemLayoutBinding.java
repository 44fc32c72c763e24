package o;

import android.view.View;

/** Binding of layout homepage_webview_extended_item_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageWebviewExtendedItemLayoutBinding extends RootOnlyBinding {
    public HomepageWebviewExtendedItemLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
