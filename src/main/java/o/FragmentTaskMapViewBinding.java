package o;

import android.view.View;

/** Binding of layout fragment_task_map_view, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentTaskMapViewBinding extends RootOnlyBinding {
    public FragmentTaskMapViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
