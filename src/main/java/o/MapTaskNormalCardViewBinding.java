package o;

import android.view.View;

/** Binding of layout map_task_normal_card_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskNormalCardViewBinding extends RootOnlyBinding {
    public MapTaskNormalCardViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
