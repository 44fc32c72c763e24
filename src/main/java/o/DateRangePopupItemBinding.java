package o;

import android.view.View;

/** Binding of layout date_range_popup_item, which DataBinderMapperImpl builds; no code reads its views. */
public class DateRangePopupItemBinding extends RootOnlyBinding {
    public DateRangePopupItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
