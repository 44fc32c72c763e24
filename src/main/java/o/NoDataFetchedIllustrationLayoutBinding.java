package o;

import android.view.View;

/** Binding of layout no_data_fetched_illustration_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class NoDataFetchedIllustrationLayoutBinding extends RootOnlyBinding {
    public NoDataFetchedIllustrationLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
