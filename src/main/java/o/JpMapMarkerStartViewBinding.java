package o;

import android.view.View;

/** Binding of layout jp_map_marker_start_view, which DataBinderMapperImpl builds; no code reads its views. */
public class JpMapMarkerStartViewBinding extends RootOnlyBinding {
    public JpMapMarkerStartViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
