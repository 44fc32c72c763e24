package o;

import android.view.View;

/** Binding of layout saved_location_item, which DataBinderMapperImpl builds; no code reads its views. */
public class SavedLocationItemBinding extends RootOnlyBinding {
    public SavedLocationItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
