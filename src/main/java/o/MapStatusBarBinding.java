package o;

import android.view.View;

/** Binding of layout map_status_bar, which DataBinderMapperImpl builds; no code reads its views. */
public class MapStatusBarBinding extends RootOnlyBinding {
    public MapStatusBarBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
