package o;

import android.view.View;

/** Binding of layout marker_task_pending_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MarkerTaskPendingViewBinding extends RootOnlyBinding {
    public MarkerTaskPendingViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
