package o;

import android.view.View;

/** Binding of layout fs_home_page_widget_error_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class FsHomePageWidgetErrorLayoutBinding extends RootOnlyBinding {
    public FsHomePageWidgetErrorLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
