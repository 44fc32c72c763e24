package o;

import android.view.View;

/** Binding of layout fragment_banner, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentBannerBinding extends RootOnlyBinding {
    public FragmentBannerBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
