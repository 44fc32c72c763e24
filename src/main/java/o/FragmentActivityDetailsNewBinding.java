package o;

import android.view.View;

/** Binding of layout fragment_activity_details_new, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentActivityDetailsNewBinding extends RootOnlyBinding {
    public FragmentActivityDetailsNewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
