package o;

import android.view.View;

/** Binding of layout near_me_google_map_configuration_view_holder_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeGoogleMapConfigurationViewHolderLayoutBinding extends RootOnlyBinding {
    public NearMeGoogleMapConfigurationViewHolderLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
