package o;

import android.view.View;

/** Binding of layout banner_widget_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class BannerWidgetViewHolderBinding extends RootOnlyBinding {
    public BannerWidgetViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
