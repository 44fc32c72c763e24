package o;

import android.view.View;

/** Binding of layout banner_home_page_section_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class BannerHomePageSectionLayoutBinding extends RootOnlyBinding {
    public BannerHomePageSectionLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
