package o;

import android.view.View;

/** Binding of layout expand_collapse_calendar_header, which DataBinderMapperImpl builds; no code reads its views. */
public class ExpandCollapseCalendarHeaderBinding extends RootOnlyBinding {
    public ExpandCollapseCalendarHeaderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
