package o;

import android.view.View;

/** Binding of layout sv_counter_widget_recycler_view, which DataBinderMapperImpl builds; no code reads its views. */
public class SvCounterWidgetRecyclerViewBinding extends RootOnlyBinding {
    public SvCounterWidgetRecyclerViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
