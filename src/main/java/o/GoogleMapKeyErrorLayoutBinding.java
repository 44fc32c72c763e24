package o;

import android.view.View;

/** Binding of layout google_map_key_error_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class GoogleMapKeyErrorLayoutBinding extends RootOnlyBinding {
    public GoogleMapKeyErrorLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
