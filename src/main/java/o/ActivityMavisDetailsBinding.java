package o;

import android.view.View;

/** Binding of layout activity_mavis_details, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityMavisDetailsBinding extends RootOnlyBinding {
    public ActivityMavisDetailsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
