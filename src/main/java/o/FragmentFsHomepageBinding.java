package o;

import android.view.View;

/** Binding of layout fragment_fs_homepage, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentFsHomepageBinding extends RootOnlyBinding {
    public FragmentFsHomepageBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
