package o;

import android.view.View;

/** Binding of layout marker_task_overdue_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MarkerTaskOverdueViewBinding extends RootOnlyBinding {
    public MarkerTaskOverdueViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
