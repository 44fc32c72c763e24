package o;

import android.view.View;

/** Binding of layout mavis_sv_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class MavisSvActivityBinding extends RootOnlyBinding {
    public MavisSvActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
