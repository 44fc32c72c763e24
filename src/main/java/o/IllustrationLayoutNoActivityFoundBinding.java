package o;

import android.view.View;

/** Binding of layout illustration_layout_no_activity_found, which DataBinderMapperImpl builds; no code reads its views. */
public class IllustrationLayoutNoActivityFoundBinding extends RootOnlyBinding {
    public IllustrationLayoutNoActivityFoundBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
