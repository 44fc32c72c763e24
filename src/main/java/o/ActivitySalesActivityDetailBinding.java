package o;

import android.view.View;

/** Binding of layout activity_sales_activity_detail, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySalesActivityDetailBinding extends RootOnlyBinding {
    public ActivitySalesActivityDetailBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
