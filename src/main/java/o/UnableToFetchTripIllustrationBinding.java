package o;

import android.view.View;

/** Binding of layout unable_to_fetch_trip_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class UnableToFetchTripIllustrationBinding extends RootOnlyBinding {
    public UnableToFetchTripIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
