package o;

import android.view.View;

/** Binding of layout fs_home_page_key_lead_metrics_shimmer_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class FsHomePageKeyLeadMetricsShimmerLayoutBinding extends RootOnlyBinding {
    public FsHomePageKeyLeadMetricsShimmerLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
