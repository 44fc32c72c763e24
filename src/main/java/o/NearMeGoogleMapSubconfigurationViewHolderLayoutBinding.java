package o;

import android.view.View;

/** Binding of layout near_me_google_map_subconfiguration_view_holder_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeGoogleMapSubconfigurationViewHolderLayoutBinding extends RootOnlyBinding {
    public NearMeGoogleMapSubconfigurationViewHolderLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
