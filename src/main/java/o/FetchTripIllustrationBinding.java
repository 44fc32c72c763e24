package o;

import android.view.View;

/** Binding of layout fetch_trip_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class FetchTripIllustrationBinding extends RootOnlyBinding {
    public FetchTripIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
