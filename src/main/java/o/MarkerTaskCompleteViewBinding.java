package o;

import android.view.View;

/** Binding of layout marker_task_complete_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MarkerTaskCompleteViewBinding extends RootOnlyBinding {
    public MarkerTaskCompleteViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
