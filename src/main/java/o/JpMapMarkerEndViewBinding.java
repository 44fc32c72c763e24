package o;

import android.view.View;

/** Binding of layout jp_map_marker_end_view, which DataBinderMapperImpl builds; no code reads its views. */
public class JpMapMarkerEndViewBinding extends RootOnlyBinding {
    public JpMapMarkerEndViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
