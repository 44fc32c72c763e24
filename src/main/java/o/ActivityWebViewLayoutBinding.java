package o;

import android.view.View;

/** Binding of layout activity_web_view_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityWebViewLayoutBinding extends RootOnlyBinding {
    public ActivityWebViewLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
