package o;

import android.view.View;

/** Binding of layout map_task_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskFragmentBinding extends RootOnlyBinding {
    public MapTaskFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
