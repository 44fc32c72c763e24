package o;

import android.view.View;

/** Binding of layout no_fetch_data_illustration_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NoFetchDataIllustrationLayoutBinding extends RootOnlyBinding {
    public NoFetchDataIllustrationLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
