package o;

import android.view.View;

/** Binding of layout homepage_multi_row_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageMultiRowLayoutBinding extends RootOnlyBinding {
    public HomepageMultiRowLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
