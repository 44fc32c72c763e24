package o;

import android.view.View;

/** Binding of layout fragment_meta_setting_fetcher, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentMetaSettingFetcherBinding extends RootOnlyBinding {
    public FragmentMetaSettingFetcherBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
