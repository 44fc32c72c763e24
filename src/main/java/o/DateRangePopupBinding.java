package o;

import android.view.View;

/** Binding of layout date_range_popup, which DataBinderMapperImpl builds; no code reads its views. */
public class DateRangePopupBinding extends RootOnlyBinding {
    public DateRangePopupBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
