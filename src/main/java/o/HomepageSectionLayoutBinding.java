package o;

import android.view.View;

/** Binding of layout homepage_section_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class HomepageSectionLayoutBinding extends RootOnlyBinding {
    public HomepageSectionLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
