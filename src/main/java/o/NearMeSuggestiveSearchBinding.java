package o;

import android.view.View;

/** Binding of layout near_me_suggestive_search, which DataBinderMapperImpl builds; no code reads its views. */
public class NearMeSuggestiveSearchBinding extends RootOnlyBinding {
    public NearMeSuggestiveSearchBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
