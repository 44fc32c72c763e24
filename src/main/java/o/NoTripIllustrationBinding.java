package o;

import android.view.View;

/** Binding of layout no_trip_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class NoTripIllustrationBinding extends RootOnlyBinding {
    public NoTripIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
